/*
 * Shows a strip of icon-and-title buttons built from FilterItem entries and reports each tap by
 * position. A tap always stores the tapped position in selectedPosition, but only in selection
 * mode 1 is that button drawn as selected and the strip redrawn; in any other mode every button is
 * unselected. setSelectionMode redraws all rows so the highlight appears or disappears at once.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.scan.scannerdocumentview.R;

import java.util.ArrayList;

import model.FilterItem;

/**
 * Strip of icon buttons of the editor (functions or filters). In selection mode 1 the last
 * tapped button stays highlighted; in mode 0 none is.
 */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final ArrayList<FilterItem> items;
    private OnItemClickListener onItemClickListener;
    private int selectionMode = 0;
    /**
     * Starts at 0, so switching to mode 1 highlights the first button until another is tapped; the
     * value survives mode changes.
     */
    private int selectedPosition = 0;

    public FunctionAdapter(Context context, ArrayList<FilterItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FunctionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_function_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {
        FilterItem item = items.get(position);
        holder.iconView.setImageResource(item.getIconRes());
        holder.titleView.setText(item.getTitle());
        holder.itemView.setSelected(selectionMode == 1 && position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so it stays right
            // after rows move; NO_POSITION, as for a row being removed, drops the tap.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selectedPosition = pos;
            // The full redraw clears the old highlight and sets the new one: tapping button 2
            // while 0 is selected unselects 0 and selects 2.
            if (selectionMode == 1) notifyDataSetChanged();
            if (onItemClickListener != null) onItemClickListener.onItemClick(pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class FunctionViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView titleView;

        FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_function);
            titleView = itemView.findViewById(R.id.tv_function);
        }
    }
}
