/*
 * Shows QuestionItem rows with their text and a CheckBox that mirrors each item's isSelected. The
 * row click listener is attached once per holder in onCreateViewHolder and only asks the listener
 * to toggle; the adapter changes neither the item nor the box itself. The check therefore shows
 * the new state only after the listener updates the item and the adapter is notified.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolio.tool.witget.libremoveapp.R;

import java.util.ArrayList;

import model.QuestionItem;

/**
 * The answers of the uninstall survey, each with its check box; a tap on a row asks the listener
 * to toggle it.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void toggleItem(int position);
    }

    private final Context context;
    private final ArrayList<QuestionItem> questions;
    private final OnItemClickListener listener;

    public QuestionAdapter(Context context, ArrayList<QuestionItem> questions, OnItemClickListener listener) {
        this.context = context;
        this.questions = questions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_remove_app, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Set once per holder; because the position is read at tap time, it stays right as the
        // holder is rebound to other rows.
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.toggleItem(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestionItem question = questions.get(position);
        holder.question.setText(question.getText());
        // The box is set from the model on every bind, so a recycled row never keeps a stale
        // check.
        holder.check.setChecked(question.isSelected());
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView question;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cb_question);
            question = itemView.findViewById(R.id.tv_question);
        }
    }
}
