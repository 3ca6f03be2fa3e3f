/*
 * Binds CostItem rows to three EditTexts and a remove icon and reports edits and removals to the
 * listener by position. The adapter never writes edits into its list itself: each text change
 * builds a new CostItem from the three fields and passes it to onUpdateItem, so the list changes
 * only through what the listener does. Each holder is its own TextWatcher on all three fields,
 * attached once at creation, and its binding flag keeps the bind-time setText calls from being
 * reported as edits.
 */
package adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.creater.free.R;

import java.util.ArrayList;

import model.CostItem;

/**
 * The invoice's cost rows: name, quantity and price are edited in place and reported to the
 * listener; the remove button drops a row. In capture mode the remove buttons are hidden so the
 * snapshot shows only the rows.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    private final ArrayList<CostItem> items;
    private final Context context;
    private final ItemActionListener listener;
    /**
     * False by default, so the remove buttons show until capture mode is switched on.
     */
    private boolean captureMode;

    public interface ItemActionListener {
        void onRemoveItem(int index);

        void onUpdateItem(int index, CostItem item);
    }

    public ItemAdapter(ArrayList<CostItem> items, Context context, ItemActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /** Shows or hides the row controls; the rows are redrawn when the mode changes. */
    public void setCaptureMode(boolean captureMode) {
        // Redraws only on a real change, so repeated calls with the same value cost nothing.
        if (this.captureMode != captureMode) {
            this.captureMode = captureMode;
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        final EditText edtName, edtQuantity, edtPrice;
        final ImageView imgRemove;
        /**
         * True only while onBindViewHolder fills the fields.
         */
        boolean binding;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            edtName = itemView.findViewById(R.id.edt_item_name);
            edtQuantity = itemView.findViewById(R.id.edt_item_quantity);
            edtPrice = itemView.findViewById(R.id.edt_item_price);
            imgRemove = itemView.findViewById(R.id.img_remove_item);
            edtName.addTextChangedListener(this);
            edtQuantity.addTextChangedListener(this);
            edtPrice.addTextChangedListener(this);
            imgRemove.setOnClickListener(v -> {
                // Read at tap time; NO_POSITION, as for a row already leaving, ignores the tap.
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // The listener runs before notifyItemRemoved, so any change it makes to the list
                // is in place when the removal is announced.
                listener.onRemoveItem(position);
                notifyItemRemoved(position);
            });
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A change in any one field sends all three current texts: typing in the price sends
            // the name, quantity and price together.
            int position = getBindingAdapterPosition();
            if (binding || position == RecyclerView.NO_POSITION) return;
            listener.onUpdateItem(position, new CostItem(edtName.getText().toString(),
                    edtQuantity.getText().toString(), edtPrice.getText().toString()));
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cost, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        CostItem item = items.get(position);
        // The flag surrounds the three setText calls so the watcher does not echo the stored
        // values back as updates.
        holder.binding = true;
        holder.edtName.setText(item.getName());
        holder.edtQuantity.setText(item.getQuantity());
        holder.edtPrice.setText(item.getPrice());
        holder.binding = false;
        holder.imgRemove.setVisibility(captureMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
