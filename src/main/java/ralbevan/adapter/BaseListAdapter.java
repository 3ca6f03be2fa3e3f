/*
 * Base RecyclerView adapter that holds a nullable item list and forwards each bind to the
 * subclass's bindItem. Until setItems is called the list is null: getItemCount reports 0 and
 * getItem returns null.
 */
package ralbevan.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表基类
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
    public Context context;
    public List<T> items;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The position is not range-checked, so an out-of-range position throws from List.get.
     */
    public T getItem(int position) {
        if (items == null)
            return null;
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    /**
     * The list is stored, not copied, so later changes to it show up only at the next
     * notification. notifyDataSetChanged makes the RecyclerView rebind every row against the new
     * list.
     */
    public void setItems(ArrayList<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    public abstract void bindItem(RecyclerView.ViewHolder viewHolder, int position);
}
