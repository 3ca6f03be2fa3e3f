/*
 * Lists ExamItem modes as single TextView rows and sends each tap to the listener by position. The
 * highlight comes only from each item's isSelected, so to move it the caller updates those flags
 * and notifies the adapter; the adapter changes no state itself.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.chat.image.libai.R;

import java.util.ArrayList;

import app.exam.ExamItem;

/** The AI camera's mode picker: one label per mode, the selected one highlighted; a tap reports its position. */
public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.Holder> {

    public interface OnModeClickListener {
        void onModeClick(int position);
    }

    private final LayoutInflater inflater;
    private final ArrayList<ExamItem> modes;
    private final OnModeClickListener listener;

    public ModeAdapter(Context context, ArrayList<ExamItem> modes, OnModeClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.modes = modes;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, since it is cast and used directly as the row
        // label.
        return new Holder((TextView) inflater.inflate(R.layout.item_ai_mode, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExamItem mode = modes.get(position);
        holder.name.setText(mode.getName());
        // The selected mode is drawn in the parsed highlight colour and every other mode in white,
        // set on each bind so recycled rows lose an old highlight.
        holder.name.setTextColor(mode.isSelected() ? Color.parseColor("#FFD54F") : Color.WHITE);
        // The position is read when the tap happens, not when the row was bound.
        holder.name.setOnClickListener(v -> listener.onModeClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
