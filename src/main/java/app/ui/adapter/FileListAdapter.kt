/*
 * Drives a RecyclerView over a list of SCAN23ItemFilesPROSC entries. An entry whose typeFile is
 * DocumentSort.FileType.ADS gets an ad row layout, and every other entry gets a file row. A file
 * row shows a type icon, the name, a formatted date and the bookmark state, with images loaded
 * through Glide. The adapter keeps the list instance it was given, so changes to that list appear
 * once the caller notifies the adapter. Taps on a file row, its more icon and its bookmark icon
 * reach FileActionListener with the bound position, but only if a listener was set before that row
 * was bound.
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
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import com.wxiwei.office.officereader.R
import app.utils.DocumentSort

class FileListAdapter(arrayList: ArrayList<SCAN23ItemFilesPROSC>, context: Context) :
    Adapter<ViewHolder>() {

    /**
     * Each callback receives the adapter position captured when the row was bound, and
     * onItemDelete is fired by a tap on the bookmark icon.
     */
    interface FileActionListener {
        fun onItemClick(position: Int)
        fun onItemMenuClick(position: Int, anchor: View?)
        fun onItemDelete(position: Int)
    }

    /**
     * The two view type codes are returned by getItemViewType and compared again in
     * onCreateViewHolder to pick the layout and holder.
     */
    private val viewTypeFile = 1
    private val viewTypeAd = 2

    private var items: ArrayList<SCAN23ItemFilesPROSC>? = arrayList
    private lateinit var context: Context
    private var inflater: LayoutInflater?
    private var listener: FileActionListener? = null

    init {
        this.context = context
        inflater = LayoutInflater.from(context)
    }

    fun setListener(listener: FileActionListener?) {
        this.listener = listener
    }

    private fun dispatchItemClick(position: Int, view: View) {
        listener!!.onItemClick(position)
    }

    /**
     * Passes the holder's more icon as the anchor, not the clicked view; the cast holds because
     * this is only wired up inside the FileViewHolder branch of onBindViewHolder.
     */
    private fun dispatchItemMenuClick(position: Int, holder: ViewHolder, view: View) {
        listener!!.onItemMenuClick(
            position,
            (holder as FileViewHolder).moreIcon
        )
    }

    private fun dispatchItemDelete(position: Int, view: View) {
        listener!!.onItemDelete(position)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * For example, an entry typed ADS yields 2 and is inflated from item_files_ads, while any
     * other type, including ones bind has no icon for, yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items!![position].typeFile == DocumentSort.FileType.ADS) {
            viewTypeAd
        } else {
            viewTypeFile
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Ad rows are left as inflated, and nothing is bound into them.
        if (holder is FileViewHolder) {
            val item = items!![position]
            holder.bind(item)
            // The listener is checked here, at bind time, so rows bound before setListener get no
            // click handlers until they are bound again.
            if (listener != null) {
                holder.itemView.setOnClickListener { view ->
                    dispatchItemClick(
                        position,
                        view
                    )
                }
                holder.moreIcon.setOnClickListener { view ->
                    dispatchItemMenuClick(
                        position,
                        holder,
                        view
                    )
                }
                holder.bookmarkIcon.setOnClickListener { view ->
                    dispatchItemDelete(
                        position,
                        view
                    )
                }
            }
        }
    }

    /**
     * Chooses the layout and holder class from the view type; any value other than the ad code
     * falls through to the file row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        "onCreateViewHolder: viewType $viewType".toString()
        val holder: ViewHolder
        if (viewType == viewTypeAd) {
            val view = inflater!!.inflate(
                R.layout.item_files_ads,
                parent,
                false
            )
            holder = AdViewHolder(view)
        } else {
            val view =
                inflater!!.inflate(R.layout.item_files_in_list_main, parent, false)
            holder = FileViewHolder(view)
        }
        return holder
    }
    
    /**
     * Looks up the child views once per holder so that rebinding only sets content.
     */
    inner class FileViewHolder(itemView: View) : ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iconFileFavorite)
        val nameView: TextView = itemView.findViewById(R.id.nameFileFavorite)
        val dateView: TextView = itemView.findViewById(R.id.timeFileFavorite)
        val bookmarkIcon: ImageView = itemView.findViewById(R.id.addBookmarkFileFavorite)
        val moreIcon: ImageView = itemView.findViewById(R.id.moreOptionFileFavorite)

        init {
            // Selecting the name view lets marquee scrolling run, where the layout enables it.
            nameView.isSelected = true
        }

        /**
         * Picks the icon by file type, and ALL_FILE reuses the PDF icon; a type that matches no
         * branch leaves the icon as the recycled view last showed it.
         */
        fun bind(item: SCAN23ItemFilesPROSC) {
            val type = item.typeFile
            "binData: type file $type".toString()
            if (item.typeFile == DocumentSort.FileType.PDF_FILE) {
                Glide.with(context).load(R.drawable.ic_pdf_file)
                    .into(icon)
            } else if (item.typeFile == DocumentSort.FileType.EXCEL_FILE) {
                Glide.with(context).load(R.drawable.ic_excel_file)
                    .into(icon)
            } else if (item.typeFile == DocumentSort.FileType.WORD_FILE) {
                Glide.with(context).load(R.drawable.ic_word_file)
                    .into(icon)
            } else if (item.typeFile == DocumentSort.FileType.TXT_FILE) {
                Glide.with(context).load(R.drawable.ic_file_document)
                    .into(icon)
            } else if (item.typeFile == DocumentSort.FileType.PPT_FILE) {
                Glide.with(context).load(R.drawable.ic_ppt_file)
                    .into(icon)
            } else if (item.typeFile == DocumentSort.FileType.ALL_FILE) {
                Glide.with(context).load(R.drawable.ic_pdf_file)
                    .into(icon)
            }
            nameView.text = item.name
            // The date text comes from DocumentSort.DateFormatter with trailing spaces appended.
            dateView.text =
                DocumentSort.DateFormatter.formatDate(
                    item.date
                ) + "       "
            // Shows the active or inactive bookmark drawable according to isCheckBookmark.
            if (item.isCheckBookmark) {
                Glide.with(context)
                    .load(R.drawable.ic_bookmark_list_active)
                    .into(bookmarkIcon)
            } else {
                Glide.with(context).load(R.drawable.ic_bookmark_list_unactive)
                    .into(bookmarkIcon)
            }
        }
    }

    // Holder for the ad row layout
    inner class AdViewHolder(itemView: View) : ViewHolder(itemView)
}
