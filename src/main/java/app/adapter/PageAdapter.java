/*
 * Binds each CropItem of the page list to a row showing its crop bitmap, its 1-based number and a
 * frame chosen by its selected flag. A tap is turned into the row's current adapter position and
 * handed to the PageSelectListener. The adapter never changes a page's flag itself. For the frame
 * to move, the owner must update the flags and notify the adapter.
 */
package app.adapter;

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

import model.CropItem;

/** The page strip of the crop screen: numbered thumbnails, the selected page framed. */
public class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageViewHolder> {

    /**
     * Receives the 0-based adapter position of the tapped thumbnail.
     */
    public interface PageSelectListener {
        void onPageSelected(int pos);
    }

    /**
     * Held, not copied, so changes the owner makes to the list show after a notify call.
     */
    private final ArrayList<CropItem> pages;
    private final Context context;
    private final PageSelectListener listener;

    public PageAdapter(ArrayList<CropItem> pages, Context context, PageSelectListener listener) {
        this.pages = pages;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_page_crop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        CropItem page = pages.get(position);
        holder.thumbView.setImageBitmap(page.getImageToCrop());
        // Numbers are 1-based: position 0 shows "1".
        holder.indexView.setText(String.valueOf(position + 1));
        // Set on every bind because a recycled row keeps the frame of the page it showed before.
        holder.itemView.setBackgroundResource(page.isSelected() ? R.drawable.custom_background_select_page : R.drawable.custom_background_page);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than captured at bind, so the position stays right after
            // inserts or moves. NO_POSITION, seen while the row is being removed or rebound, is
            // ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) listener.onPageSelected(pos);
        });
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbView;
        final TextView indexView;

        PageViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.img_page);
            indexView = itemView.findViewById(R.id.tv_page_index);
        }
    }
}
