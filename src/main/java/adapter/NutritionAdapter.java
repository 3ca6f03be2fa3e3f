/*
 * Shows one row per CalorieFood with its name and a value line. Which form the value line takes is
 * fixed for the adapter's lifetime by showNutrients: either the calorie count, or fat,
 * carbohydrates and protein. Labels come from string resources, so they follow the device
 * language.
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

import common.CalorieFood;

/**
 * One row per food: its calories, or with showNutrients its fat, carbohydrates and protein in
 * grams.
 */
public class NutritionAdapter extends RecyclerView.Adapter<NutritionAdapter.Holder> {
    private final Context context;
    private final ArrayList<CalorieFood> foods;
    /**
     * Final, so switching between the two forms needs a new adapter.
     */
    private final boolean showNutrients;

    public NutritionAdapter(Context context, ArrayList<CalorieFood> foods, boolean showNutrients) {
        this.context = context;
        this.foods = foods;
        this.showNutrients = showNutrients;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_ai_nutrition, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CalorieFood food = foods.get(position);
        holder.name.setText(food.getFoodName());
        if (showNutrients) {
            // Each label is followed by its number and " g"; for fat 3, carbohydrates 20 and
            // protein 5 the line reads the fat label, "3 g, ", the carbohydrates label, "20 g, ",
            // the protein label, "5 g".
            holder.value.setText(context.getString(R.string.fat) + " " + food.getFat() + " g, "
                    + context.getString(R.string.carbohydrates) + " " + food.getCarbohydrates() + " g, "
                    + context.getString(R.string.protein) + " " + food.getProtein() + " g");
        } else {
            // The calorie count is shown after its label with no unit.
            holder.value.setText(context.getString(R.string.calories) + " " + food.getCalorie());
        }
    }

    @Override
    public int getItemCount() {
        return foods.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_food_name);
            value = itemView.findViewById(R.id.tv_food_value);
        }
    }
}
