/*
 * Serves exactly six pages, each a vertical file list over one array of the search data, with the
 * empty view shown when that array has no files. Every bind builds a new FileListAdapter over the
 * page's array and forwards its row callbacks to the single OnFileActionListener, adding the page
 * index. The listener field is read only when a callback fires, so a listener set or replaced
 * later also applies to pages already bound.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.FileListAdapter
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemDataSearchPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import com.wxiwei.office.officereader.R

/**
 * The six pages of the search screen (All, PDF, Word, Excel, PowerPoint, Text), each a file list
 * with an empty-state view. Row actions report the page (position) and the row (tabPosition).
 */
class FilesPagerAdapter(private val data: SCAN23ItemDataSearchPROSC, private val context: Context) :
    RecyclerView.Adapter<FilesPagerAdapter.PageHolder>() {

    interface OnFileActionListener {
        fun onBookmarkClick(position: Int, tabPosition: Int)
        fun onFileInfoClick(position: Int, tabPosition: Int)
        fun onMoreClick(position: Int, tabPosition: Int, view: View?)
    }

    private var listener: OnFileActionListener? = null

    fun setOnFileActionListener(listener: OnFileActionListener?) {
        this.listener = listener
    }

    /**
     * Page 0 and any index outside 1..5 fall to the all-files array; for example page 3 gives the
     * Excel array and page 0 gives all files.
     */
    private fun filesOf(page: Int): ArrayList<SCAN23ItemFilesPROSC> = when (page) {
        1 -> data.arrPdfFiles
        2 -> data.arrWordFiles
        3 -> data.arrExcelFiles
        4 -> data.arrPPTFiles
        5 -> data.arrTextFiles
        else -> data.arrAllFiles
    }

    /**
     * Fixed count that must match the cases handled in filesOf.
     */
    override fun getItemCount(): Int = 6

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_page_history, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val files = filesOf(position)
        val adapter = FileListAdapter(files, context)
        // Row item click maps to onFileInfoClick, the menu click to onMoreClick with its anchor
        // view, and delete to onBookmarkClick; position is the page index captured at bind time,
        // row is the row inside that page.
        adapter.setListener(object : FileListAdapter.FileActionListener {
            override fun onItemClick(row: Int) {
                listener?.onFileInfoClick(position, row)
            }

            override fun onItemMenuClick(row: Int, anchor: View?) {
                listener?.onMoreClick(position, row, anchor)
            }

            override fun onItemDelete(row: Int) {
                listener?.onBookmarkClick(position, row)
            }
        })
        // A fresh layout manager and adapter on every bind replace whatever a recycled page holder
        // showed before.
        holder.list.layoutManager = LinearLayoutManager(context)
        holder.list.adapter = adapter
        holder.emptyView.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
    }

    class PageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val list: RecyclerView = itemView.findViewById(R.id.recyclerViewHistoryInside)
        val emptyView: LinearLayout = itemView.findViewById(R.id.layNoDataHistory)
    }
}
