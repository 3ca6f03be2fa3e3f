/*
 * Binds ScanHistoryItem entries to rows showing the scanned text and a formatted time, and reports
 * row taps by position. The list is kept by reference, so the caller notifies after changing it;
 * each bind sets a fresh click listener.
 */
package app.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.scan.scannerdocumentview.R;

import java.util.ArrayList;

import model.ScanHistoryItem;

/** Rows of the QR scan history: the decoded text and when it was scanned; a tap reports the row. */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final ArrayList<ScanHistoryItem> items;
    private final Context context;
    private final ItemClickListener listener;

    public HistoryAdapter(ArrayList<ScanHistoryItem> items, Context context, ItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_scan_qr, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        ScanHistoryItem item = items.get(position);
        holder.contentView.setText(item.getContent());
        // The pattern gives a zero-padded date and a 24-hour clock, so half past two in the
        // afternoon shows as 14:30, in the device's time zone.
        holder.timeView.setText(DateFormat.format("yyyy-MM-dd HH:mm", item.getTime()));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // Read at tap time; NO_POSITION, as for a row being removed, drops the tap.
            if (pos != RecyclerView.NO_POSITION) listener.onItemClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        final TextView contentView;
        final TextView timeView;

        HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content_history);
            timeView = itemView.findViewById(R.id.tv_time_history);
        }
    }
}
