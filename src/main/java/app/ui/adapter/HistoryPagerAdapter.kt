/*
 * Shows three fixed pages, each holding a nested RecyclerView over one list of a
 * SCAN23ItemHistoryAndBookMarkPROSC: arrScan, arrHistory and arrBookMark in that order. Each bind
 * builds a fresh FileListAdapter over the page's list and maps its callbacks onto
 * HistorySectionListener, with the page index as the section. A page with an empty list shows the
 * no-data layout instead of rows.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemHistoryAndBookMarkPROSC
import com.wxiwei.office.officereader.R

class HistoryPagerAdapter(
    history: SCAN23ItemHistoryAndBookMarkPROSC?,
    context: Context
) : Adapter<ViewHolder>() {

    /**
     * The section is the page index from 0 to 2, and the position is the row within that page's
     * list.
     */
    interface HistorySectionListener {
        fun onSectionClick(section: Int, position: Int)
        fun onSectionLongClick(section: Int, position: Int)
        fun onSectionActionClick(section: Int, position: Int, anchor: View?)
    }

    private var history: SCAN23ItemHistoryAndBookMarkPROSC? = history
    private var context: Context? = context
    private var inflater: LayoutInflater? = LayoutInflater.from(context)
    private var listener: HistorySectionListener? = null

    inner class HistorySectionViewHolder(itemView: View) : ViewHolder(itemView) {
        val innerRecycler: RecyclerView = itemView.findViewById(R.id.recyclerViewHistoryInside)
        val emptyView: LinearLayout = itemView.findViewById(R.id.layNoDataHistory)

        /**
         * Every bind creates a new inner adapter whose listener is always set. The outer listener
         * is read at click time, so a listener set after binding still receives events.
         */
        fun bindItems(section: Int, list: ArrayList<SCAN23ItemFilesPROSC>?) {
            val adapter = FileListAdapter(
                list!!,
                context!!
            )
            adapter.setListener(object : FileListAdapter.FileActionListener {
                // Item taps are reported as onSectionLongClick, and menu taps as
                // onSectionActionClick with the more icon as the anchor.
                override fun onItemClick(position: Int) {
                    if (listener != null) {
                        listener!!.onSectionLongClick(section, position)
                    }
                }

                override fun onItemMenuClick(position: Int, anchor: View?) {
                    if (listener != null) {
                        listener!!.onSectionActionClick(section, position, anchor)
                    }
                }

                // A bookmark icon tap goes to onSectionClick. The inner list is then redrawn so it
                // reflects whatever the listener changed in the shared list or its items.
                override fun onItemDelete(position: Int) {
                    if (listener != null) {
                        listener!!.onSectionClick(section, position)
                        adapter.notifyDataSetChanged()
                    }
                }
            })
            // A new layout manager and adapter are attached on every bind, replacing those from
            // the holder's previous page.
            innerRecycler.setLayoutManager(LinearLayoutManager(context))
            innerRecycler.setAdapter(adapter)
            // Only an empty list shows the no-data layout; any entries hide it.
            if (list.size == 0) {
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
            }
        }
    }

    fun setListener(listener: HistorySectionListener?) {
        this.listener = listener
    }

    // One page each for scans, history and bookmarks
    override fun getItemCount(): Int {
        // This count must match the branches in bind, which cover positions 0, 1 and 2.
        return 3
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder as HistorySectionViewHolder, position)
    }

    private fun bind(holder: HistorySectionViewHolder, position: Int) {
        // Maps each page position to its list: 0 is scans, 1 is history and 2 is bookmarks.
        when (position) {
            0 -> holder.bindItems(
                0,
                history!!.arrScan
            )

            1 -> holder.bindItems(
                1,
                history!!.arrHistory
            )

            2 -> holder.bindItems(
                2,
                history!!.arrBookMark
            )
        }
    }

    /**
     * All three pages share one layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistorySectionViewHolder {
        val view =
            inflater!!.inflate(R.layout.layout_item_page_history, parent, false)
        return HistorySectionViewHolder(view)
    }
}
