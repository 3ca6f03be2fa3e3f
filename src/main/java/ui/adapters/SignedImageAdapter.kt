/*
 * Shows a list of image files, each with a delete button, in a RecyclerView. Every bind decodes
 * the file into a Bitmap and hands it to Glide, which shows the ic_sign placeholder while loading.
 * Taps on a row and on its delete icon go to separate callbacks of OnSignedImageListener, both
 * with the position captured at bind time.
 */
package ui.adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.abner.stickerdemo.R
import java.io.File

class SignedImageAdapter(
    arrayList: ArrayList<File>,
    context: Context
) : RecyclerView.Adapter<SignedImageAdapter.SignedImageViewHolder>() {

    /**
     * Refers to the caller's list directly. After a delete, the caller must update it and notify
     * the adapter.
     */
    private var files: ArrayList<File> = arrayList

    private var context: Context = context

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    private var listener: OnSignedImageListener? = null

    fun setListener(listener: OnSignedImageListener?) {
        this.listener = listener
    }

    inner class SignedImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imgSigned: ImageView = itemView.findViewById(R.id.img_signed)
        val imgDelete: ImageView = itemView.findViewById(R.id.img_delete)

        /**
         * Decodes the whole file at full size on the thread doing the bind, before Glide receives
         * it. Only the resulting bitmap is passed to Glide, not the path.
         */
        fun bindFile(filePath: File) {
            val options = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile(filePath.absolutePath, options)
            Glide.with(context)
                .load(bitmap)
                .placeholder(R.drawable.ic_sign)
                .into(imgSigned)
        }

    }

    interface OnSignedImageListener {
        fun onItemClick(position: Int)
        fun onDeleteClick(position: Int)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): SignedImageViewHolder {
        val view = inflater.inflate(R.layout.new_item_image_sign, viewGroup, false)
        return SignedImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: SignedImageViewHolder, position: Int) {
        holder.bindFile(files[position])

        // Both handlers are attached only when a listener exists at bind time. Rows bound earlier
        // keep no handlers.
        if (listener != null) {
            holder.itemView.setOnClickListener {
                listener!!.onItemClick(position)
            }

            holder.imgDelete.setOnClickListener {
                // A position captured at bind time can point to the wrong file once earlier items
                // are removed, unless the rows are bound again.
                listener!!.onDeleteClick(position)
            }
        }
    }

}
