/*
 * Shows ScanModeItem entries as single TextView rows under the camera and reports taps by
 * position. Highlight state comes only from each item's isSelected, so the caller updates those
 * flags and notifies the adapter to move it. The holder is a bare anonymous ViewHolder because
 * only the root view is used.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.scan.scannerdocumentview.R;

import java.util.ArrayList;

import model.ScanModeItem;

/** The scan modes under the camera; the selected one is highlighted, a tap reports its position. */
public class ScanModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnModeClickListener {
        void onModeClick(int position);
    }

    private final Context context;
    private final ArrayList<ScanModeItem> items;
    private final OnModeClickListener listener;

    public ScanModeAdapter(Context context, ArrayList<ScanModeItem> items, OnModeClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; the layout's root
        // must be a TextView, since onBindViewHolder casts it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scan_mode, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScanModeItem item = items.get(position);
        TextView nameView = (TextView) holder.itemView;
        nameView.setText(item.getName());
        // The colour is resolved from resources on each bind: the scan colour for the selected
        // mode, white otherwise.
        nameView.setTextColor(ContextCompat.getColor(context, item.isSelected() ? R.color.scan_color : android.R.color.white));
        nameView.setOnClickListener(v -> {
            // NO_POSITION, as for a row being removed, drops the tap.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) listener.onModeClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
