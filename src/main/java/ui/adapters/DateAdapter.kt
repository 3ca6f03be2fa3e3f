/*
 * Lists date strings in a RecyclerView and formats each one with
 * DialogFragmentChooseDate.formatDate for display. A click on a row reports that row's index to an
 * optional OnDateClickListener.
 */
package ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.abner.stickerdemo.R
import com.example.abner.stickerdemo.ui.DialogFragmentChooseDate

class DateAdapter (
    arrDate: ArrayList<String>,
    context: Context
) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

    /**
     * Holds the caller's list directly, so the caller must notify the adapter after changing it.
     */
    private var dates: ArrayList<String> = arrDate

    private var context: Context = context

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    private var listener: OnDateClickListener? = null

    fun setListener(listener: OnDateClickListener?) {
        this.listener = listener
    }

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvDate: TextView = itemView.findViewById(R.id.tv_date)

        fun bindDate(date: String) {
            tvDate.text = DialogFragmentChooseDate.formatDate(date)
        }
    }

    interface OnDateClickListener {
        fun onDateClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): DateViewHolder {
        val view = inflater.inflate(R.layout.item_date_format, parent, false)
        return DateViewHolder(view)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bindDate(dates[position])
        // A click handler is attached only if a listener was set before this bind. A listener set
        // later takes effect only on rows bound afterwards.
        if (listener != null) {
            // The position is captured when the row is bound, so it can go stale if items move
            // without a rebind.
            holder.itemView.setOnClickListener { listener!!.onDateClick(position) }
        }
    }

    override fun getItemCount(): Int {
        return dates.size
    }


}
