/*
 * Shows a list of LanguageItem rows in a RecyclerView, each with a name, a flag and a checkbox
 * image, and tracks one selected row by its index. Tapping a row reports the item through
 * LanguageCallback, stores its position and redraws every row so that only that row shows the
 * checked image. setSelectedPosition sets the same state from outside without calling the
 * callback. onCreateViewHolder inflates item_language into a LanguageViewHolder, and
 * onBindViewHolder casts it back before bindItem fills it.
 */
package com.zaltetix.onbding.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltetix.onbding.R
import model.LanguageItem
import model.LanguageName

class LanguageAdapter(
    val context: Context,
    val languages: ArrayList<LanguageItem>,
    val callback: LanguageCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Minus one matches no position, so every row shows the unchecked image until a row is tapped
     * or setSelectedPosition is called.
     */
    private var selectedPosition = -1
    fun getItemLayoutId(): Int {
        return R.layout.item_language
    }

    fun bindItem(holder: LanguageViewHolder, position: Int) {
        val language: LanguageItem = languages[position]
        // Every item must have a non-null languageName, or binding throws a NullPointerException.
        val languageName: LanguageName = language.languageName!!
        holder.countryName.setText(languageName.name)
        holder.flagImage.setImageResource(language.flagResId)
        if (selectedPosition == position) {
            holder.checkImage.setImageResource(R.drawable.ic_language_checkbox_checked)
        } else {
            holder.checkImage.setImageResource(R.drawable.ic_language_checkbox_uncheck)
        }
        // The listener keeps the position from bind time. The callback runs before that index is
        // stored and the rows are redrawn.
        holder.itemView.setOnClickListener {
            callback.onLanguageSelected(language)
            selectedPosition = position
            // A full refresh is needed so the row that was checked before is rebound with the
            // unchecked image; tapping row 2 after row 0 redraws both.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(
                getItemLayoutId(),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only LanguageViewHolder instances.
        bindItem(holder as LanguageViewHolder, position)
    }

    interface LanguageCallback {
        fun onLanguageSelected(language: LanguageItem)
    }

    /**
     * An index outside 0 until languages.size leaves every row unchecked.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public val flagImage: ImageView = itemView.findViewById<ImageView>(R.id.ic_flag_item)
        public val checkImage: ImageView = itemView.findViewById<ImageView>(R.id.ic_select_language_item)
        public val countryName: TextView = itemView.findViewById<TextView>(R.id.tv_country_item)

    }
}
