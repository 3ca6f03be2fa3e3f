/*
 * Binds InfoItem entries to rows inflated from item_ai_info, filling the title and value text
 * views from each item's getters. The inflater is made once from the given context, and the list
 * is kept by reference, so the caller notifies after changing it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.chat.image.libai.R;

import java.util.ArrayList;

import common.InfoItem;

/** Labelled rows of an AI result: the label above its value. */
public class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.Holder> {
    private final LayoutInflater inflater;
    private final ArrayList<InfoItem> items;

    public InfoAdapter(Context context, ArrayList<InfoItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_ai_info, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // text.
        holder.title.setText(items.get(position).getTitle());
        holder.value.setText(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_info_title);
            value = itemView.findViewById(R.id.tv_info_value);
        }
    }
}
