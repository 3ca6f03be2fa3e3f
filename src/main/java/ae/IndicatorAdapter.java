/*
 * Shows one dot per IndicatorItem, using the item's selected drawable for the dot at
 * selectedPosition and its unselected drawable for the rest. A tap selects the dot locally and
 * then reports it, so the owner can move the pager; when the page changes by swipe, the owner
 * calls setSelectedPosition so the dots follow.
 */
package ae;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wxiwei.office.officereader.R;

import java.util.ArrayList;

import be.IndicatorItem;

/** The row of page dots under the onboarding pager; tapping a dot reports its page. */
public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.DotHolder> {

    public interface OnIndicatorClickListener {
        void onIndicatorClick(int position);
    }

    private final Context context;
    private final ArrayList<IndicatorItem> items;
    private final OnIndicatorClickListener listener;
    /**
     * Starts at 0, so the first dot is highlighted before any page change.
     */
    private int selectedPosition = 0;

    public IndicatorAdapter(Context context, ArrayList<IndicatorItem> items, OnIndicatorClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full redraw, because both the old and the new dot change drawables.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DotHolder(LayoutInflater.from(context).inflate(R.layout.item_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DotHolder holder, int position) {
        IndicatorItem item = items.get(position);
        holder.dot.setImageResource(position == selectedPosition ? item.getSelectedRes() : item.getUnselectedRes());
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time; the selection is set before the listener runs, so the dots already
            // show the new page when the listener acts.
            int clicked = holder.getAdapterPosition();
            setSelectedPosition(clicked);
            if (listener != null) listener.onIndicatorClick(clicked);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DotHolder extends RecyclerView.ViewHolder {
        final ImageView dot;

        DotHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.img_indicator);
        }
    }
}
