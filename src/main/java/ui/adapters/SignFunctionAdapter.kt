/*
 * Displays sign functions as rows showing an icon and a name in a RecyclerView. Each row binds
 * ItemFunctionSign's iconRes and name. A tap reports the row index to an OnFunctionClickListener,
 * which must be set before binding.
 */
package ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.abner.stickerdemo.R
import model.ItemFunctionSign

class SignFunctionAdapter (
    context: Context,
    arrayList: ArrayList<ItemFunctionSign>
): RecyclerView.Adapter<SignFunctionAdapter.FunctionViewHolder>() {

    private var context: Context = context

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Refers to the caller's list, not a copy. The caller must notify the adapter after changing
     * it.
     */
    private var items: ArrayList<ItemFunctionSign> = arrayList

    private var listener: OnFunctionClickListener? = null

    fun setListener (listener: OnFunctionClickListener?) {
        this.listener = listener
    }

    class FunctionViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imgAvatar: ImageView = itemView.findViewById(R.id.img_avatar)
        private val tvName: TextView = itemView.findViewById(R.id.tv_name_sign_function)

        fun bindItem(itemFunctionSign: ItemFunctionSign) {
            // iconRes must be a valid drawable resource ID, or setImageResource cannot load an
            // image.
            imgAvatar.setImageResource(itemFunctionSign.iconRes)
            tvName.text = itemFunctionSign.name
        }
    }

    interface OnFunctionClickListener {
        fun onFunctionClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionViewHolder {
        val view = inflater.inflate(R.layout.item_function_sign, parent, false)
        return FunctionViewHolder(view)
    }

    override fun onBindViewHolder(holder: FunctionViewHolder, position: Int) {
        holder.bindItem(items[position])

        // Rows bound while no listener is set get no click handler. Setting a listener later
        // affects only rows bound after that.
        if (listener != null) {
            holder.itemView.setOnClickListener {
                // Reports the position captured at bind time, which can be stale if the list
                // changes without a rebind.
                listener!!.onFunctionClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
