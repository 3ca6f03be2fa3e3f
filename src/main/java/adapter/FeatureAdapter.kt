/*
 * Binds a list of feature items to rows inflated from item_ai_feature, each showing the item's
 * cover drawable and its name. The list is read by position on every bind, and its size is the row
 * count, so changes to it appear only after the caller notifies the adapter.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.ItemAiFeature
import com.wxiwei.office.officereader.R

/** A grid of AI tools (icon and name); a tap hands the tool to onClick. */
class FeatureAdapter(
    private val context: Context,
    private val features: ArrayList<ItemAiFeature>,
    private val onClick: (ItemAiFeature) -> Unit
) : RecyclerView.Adapter<FeatureAdapter.FeatureHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureHolder =
        FeatureHolder(LayoutInflater.from(context).inflate(R.layout.item_ai_feature, parent, false))

    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
        val feature = features[position]
        holder.icon.setImageResource(feature.cover)
        holder.name.text = feature.name
        // A new listener is set on every bind and captures the item bound at that moment, so a
        // recycled row always reports the feature it currently shows.
        holder.itemView.setOnClickListener { onClick(feature) }
    }

    override fun getItemCount(): Int = features.size

    class FeatureHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.img_feature)
        val name: TextView = itemView.findViewById(R.id.tv_feature)
    }
}
