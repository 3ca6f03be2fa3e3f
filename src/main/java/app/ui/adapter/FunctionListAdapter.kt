/*
 * Drives a single-layout RecyclerView over SCAN23ItemFunctionMainPROSC entries, each shown with an
 * avatar loaded by Glide, a file count label and its name followed by the count in parentheses.
 * onBindViewHolder casts to FunctionViewHolder and delegates to the public bind. That method
 * installs click forwarding only when a listener is already set, so setListener must come before
 * rows are bound.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFunctionMainPROSC
import com.wxiwei.office.officereader.R

class FunctionListAdapter(
    arrayList: ArrayList<SCAN23ItemFunctionMainPROSC>,
    context: Context
) : Adapter<ViewHolder>() {

    /**
     * Receives the position captured when the row was bound.
     */
    interface FunctionClickListener {
        fun onFunctionClick(position: Int)
    }

    private var items: ArrayList<SCAN23ItemFunctionMainPROSC>? = arrayList
    private var context: Context? = context
    private var inflater: LayoutInflater? = null
    private var listener: FunctionClickListener? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    private fun dispatchClick(position: Int, view: View) {
        listener!!.onFunctionClick(position)
    }

    /**
     * Binds the item at the position, then forwards row taps to FunctionClickListener when one is
     * set at this moment.
     */
    fun bind(holder: FunctionViewHolder, position: Int) {
        holder.bind(items!![position])
        if (listener != null) {
            holder.itemView.setOnClickListener { view ->
                dispatchClick(position, view)
            }
        }
    }

    fun setListener(listener: FunctionClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * The cast always holds, because onCreateViewHolder only ever creates FunctionViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder as FunctionViewHolder, position)
    }

    /**
     * Every row uses the same layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionViewHolder {
        val view =
            inflater!!.inflate(R.layout.item_list_function_main, parent, false)
        return FunctionViewHolder(view)
    }

    inner class FunctionViewHolder(itemView: View) : ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iconTypeFileFunction)
        private val nameView: TextView = itemView.findViewById(R.id.nameTypeFileFunction)
        private val countView: TextView = itemView.findViewById(R.id.numberFileFunction)

        fun bind(itemFunctionMain: SCAN23ItemFunctionMainPROSC) {
            Glide.with(context!!).load(itemFunctionMain.avatar).into(icon)
            // For an item named PDF with numberFiles 5, the count reads "5 " plus the files string
            // resource, and the name reads "PDF (5)".
            countView.text =
                itemFunctionMain.numberFiles.toString() + " " + context!!.resources.getString(R.string.files)
            nameView.text = itemFunctionMain.name + " (" + itemFunctionMain.numberFiles + ")"
        }
    }
}
