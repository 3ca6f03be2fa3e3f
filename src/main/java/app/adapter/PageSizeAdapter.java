/*
 * Binds PageSizeItem entries to rows with a name, an optional description and a background chosen
 * by the item's selected flag. A tap passes the row's current position to the
 * OnSizeItemClickListener and then redraws every row. The adapter keeps no selection of its own:
 * whatever flags the listener sets are what the next bind shows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.scan.scannerdocumentview.R;

import java.util.ArrayList;

import model.PageSizeItem;

/**
 * Grid of page sizes (name and description); the selected item is highlighted. A tap reports
 * the position and redraws, so the listener's new selection shows.
 */
public class PageSizeAdapter extends RecyclerView.Adapter<PageSizeAdapter.SizeViewHolder> {
    private final ArrayList<PageSizeItem> items;
    private final Context context;
    private final OnSizeItemClickListener listener;

    public PageSizeAdapter(ArrayList<PageSizeItem> items, Context context, OnSizeItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SizeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_page_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SizeViewHolder holder, int position) {
        PageSizeItem item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.descriptionView.setText(item.getDescription());
        // Hidden when null or empty so the blank line takes no space; setText above accepts null
        // and shows nothing.
        holder.descriptionView.setVisibility(item.getDescription() == null || item.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        // Chosen on every bind, because recycled rows keep the background of the item they showed
        // before.
        holder.itemView.setBackgroundResource(item.isSelected()
                ? R.drawable.custom_background_select_page_size : R.drawable.custom_background_default_page_size);
        holder.itemView.setOnClickListener(v -> {
            // Taken at tap time; NO_POSITION while the row is being removed or rebound ends the
            // tap without calling the listener.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            listener.onItemClick(pos);
            // Runs after the listener, so it rebinds every row with the new flags; that is how the
            // previously selected item loses its highlight without the adapter knowing which one
            // it was.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of a crash.
        return items == null ? 0 : items.size();
    }

    static class SizeViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView descriptionView;

        SizeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name_page_size);
            descriptionView = itemView.findViewById(R.id.tv_description_page_size);
        }
    }

    public interface OnSizeItemClickListener {
        void onItemClick(int pos);
    }
}
