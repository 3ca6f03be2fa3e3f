/*
 * Shows a grid of solid color swatches in a RecyclerView and tracks which one is selected.
 * Selection is stored in each ColorPickerColor's isSelected flag: a click sets it on the tapped
 * item, clears it on all the others and passes that item's color to the optional listener.
 * onBindViewHolder reads the flag to size each swatch, so a size change appears only once the
 * affected rows are bound again.
 */
package ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.abner.stickerdemo.R
import model.ColorPickerColor

class ColorPickerAdapter : RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {

    private var context: Context
    private var inflater: LayoutInflater
    private var colors: List<ColorPickerColor>
    private var listener: OnColorSelectedListener? = null

    /**
     * Uses the twelve colors from defaultColors. The !! cannot fail here, because that method
     * always returns a list.
     */
    constructor(context: Context) : this(context, defaultColors(context)!!) {
        this.context = context
        this.inflater = LayoutInflater.from(this.context)
    }

    /**
     * Keeps the given list itself rather than a copy, and handleClick changes its items'
     * isSelected flags directly.
     */
    constructor(context: Context, colorPickerColors: List<ColorPickerColor>) {
        this.context = context
        inflater = LayoutInflater.from(context)
        colors = colorPickerColors
    }


    fun setListener(listener: OnColorSelectedListener?) {
        this.listener = listener
    }


    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorView: RelativeLayout = itemView.findViewById(R.id.color_picker_view)

        init {
            itemView.setOnClickListener { view -> handleClick(this, view) }
        }

        // Marks the clicked color as selected, clears the others and reports the chosen color.
        private fun handleClick(holder: ColorViewHolder, view: View) {
            for (i in colors.indices) {
                // adapterPosition is the holder's current position in the adapter, so the item
                // marked is the one under the tap.
                if (holder.adapterPosition == i)
                    colors[i].isSelected = true
                else
                    colors[i].isSelected = false
            }
            if (listener != null)
                // Throws if the selected item's color is null. Without a listener, the selection
                // still changes but nothing is reported.
                listener!!.onColorSelected(colors[holder.adapterPosition].color!!)

        }
    }

    interface OnColorSelectedListener {
        fun onColorSelected(color: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = inflater.inflate(R.layout.new_color_picker_item_list, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(colorViewHolder: ColorViewHolder, position: Int) {
        if (colors[position].isSelected) {
            // Selected swatches get 100 by 100 layout params and others 90 by 90. Both values are
            // raw pixels, not dp.
            val params = RelativeLayout.LayoutParams(100, 100)

            colorViewHolder.colorView.layoutParams = params
        } else {
            val params = RelativeLayout.LayoutParams(90, 90)
            colorViewHolder.colorView.layoutParams = params
        }
        colorViewHolder.colorView.setBackgroundColor(colors[position].color!!)
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    companion object {

        /**
         * Resolves twelve color resources in a fixed order and wraps each in a new, unselected
         * ColorPickerColor. It throws a NullPointerException if context is null.
         */
        fun defaultColors(context: Context?): List<ColorPickerColor>? {
            val color = ArrayList<Int>()
            val pickerColors = ArrayList<ColorPickerColor>()

            color.add(ContextCompat.getColor(context!!, R.color.black))
            color.add(ContextCompat.getColor(context, R.color.white))
            color.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker))
            color.add(ContextCompat.getColor(context, R.color.violet_color_picker))
            color.add(ContextCompat.getColor(context, R.color.yellow_color_picker))
            color.add(ContextCompat.getColor(context, R.color.blue_color_picker))
            color.add(ContextCompat.getColor(context, R.color.brown_color_picker))
            color.add(ContextCompat.getColor(context, R.color.green_color_picker))
            color.add(ContextCompat.getColor(context, R.color.orange_color_picker))
            color.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker))
            color.add(ContextCompat.getColor(context, R.color.red_color_picker))
            color.add(ContextCompat.getColor(context, R.color.red_orange_color_picker))


            for (c in 0 until color.size) {
                pickerColors.add(ColorPickerColor(color[c], false))
            }


            return pickerColors
        }
    }
}
