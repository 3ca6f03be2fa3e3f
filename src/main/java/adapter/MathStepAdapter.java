/*
 * Binds MathStep entries to rows of item_ai_math_step, putting the numbered expression in one text
 * view and the explanation in the other. The list is kept by reference and its size is the row
 * count; there is no click handling.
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

import math.MathStep;

/** The steps of a solved problem, numbered: the expression, then its explanation. */
public class MathStepAdapter extends RecyclerView.Adapter<MathStepAdapter.Holder> {
    private final LayoutInflater inflater;
    private final ArrayList<MathStep> steps;

    public MathStepAdapter(Context context, ArrayList<MathStep> steps) {
        this.inflater = LayoutInflater.from(context);
        this.steps = steps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_ai_math_step, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Numbers are 1-based from the adapter position, so position 0 shows "1. " before its
        // expression; they follow list order, not any field of the step.
        holder.expression.setText((position + 1) + ". " + steps.get(position).getExpression());
        holder.explanation.setText(steps.get(position).getExplanation());
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView expression;
        final TextView explanation;

        Holder(View itemView) {
            super(itemView);
            expression = itemView.findViewById(R.id.tv_step_expression);
            explanation = itemView.findViewById(R.id.tv_step_explanation);
        }
    }
}
