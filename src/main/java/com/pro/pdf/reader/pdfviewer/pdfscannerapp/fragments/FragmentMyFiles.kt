/*
 * Shows the user's files on three pager tabs (scans from the storage folder, history and
 * bookmarks) and keeps each item's bookmark flag the same across them. onCreateView binds the
 * views and starts FileLoaderTask, which lists the storage folder into scanList off the main
 * thread. Its onPostExecute calls setupViewPager, which loads history and bookmarks from
 * BookmarkDbHelper, copies bookmark flags onto the other lists, sorts them and builds the adapter.
 * Adapter callbacks send clicks to toggleBookmark, long clicks to bookmark options and the action
 * button to a chat, rename, share and delete popup. Changes go to the database, to the
 * application-wide allFiles list and to the tab lists, then the page at the same index is rebound
 * with notifyItemChanged.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2

import app.bookmark.BookmarkDbHelper
import app.dialog.RenameCallback
import app.scan.BitmapFilters
import app.ui.adapter.HistoryPagerAdapter
import app.utils.DocumentSort

import com.chat.ai.chatbotai.ui.activity.ChatAiActivity
import com.google.android.material.tabs.TabLayout
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.aplication.SCAN23ReadDocumentApplicationPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemHistoryAndBookMarkPROSC
import com.rallavo.libbase.base.BaseFragmentNav

import java.io.File

import sg.bigo.ads.R

class FragmentMyFiles : BaseFragmentNav(), View.OnClickListener {
    private var rootView: View? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var pagerAdapter: HistoryPagerAdapter? = null
    /**
     * Holds the lists behind tabs 0, 1 and 2, and stays null until the first load finishes, so
     * every handler that reads it assumes setupViewPager has already run.
     */
    private var historyAndBookmark: SCAN23ItemHistoryAndBookMarkPROSC? = null
    private var fileStore: BookmarkDbHelper? = null

    private var historyTab: LinearLayout? = null
    private var bookmarkTab: LinearLayout? = null
    private var scanTab: LinearLayout? = null
    private var historyLabel: TextView? = null
    private var bookmarkLabel: TextView? = null
    private var scanLabel: TextView? = null

    /**
     * Cleared and refilled by FileLoaderTask on a background thread, then read by setupViewPager
     * once the task has finished.
     */
    private val scanList: ArrayList<SCAN23ItemFilesPROSC> = ArrayList()

    /**
     * Index 0 gives scans and 1 gives history; every other index, not only 2, gives bookmarks.
     */
    private fun getItemsForTab(tabIndex: Int): ArrayList<SCAN23ItemFilesPROSC>? {
        return when (tabIndex) {
            0 -> historyAndBookmark!!.arrScan
            1 -> historyAndBookmark!!.arrHistory
            else -> historyAndBookmark!!.arrBookMark
        }
    }

    private fun setupViewPager() {
        // The loader task can finish after the screen is gone, so setup stops if the fragment is
        // detached or its activity is destroyed or finishing.
        if (!isAdded || requireActivity().isDestroyed || requireActivity().isFinishing) return

        // Bookmarks are loaded first because they are the source of the flags merged into the
        // other two lists, and loadItems("bookmark") is asserted non-null here.
        val bookmarks = DocumentSort.sortFiles(fileStore!!.loadItems("bookmark")!!)
        // Merging runs before sorting, so flags are matched by link and the result does not depend
        // on list order.
        val history = DocumentSort.sortFiles(mergeBookmarkState(bookmarks, fileStore!!.loadItems("history")))
        val scans = DocumentSort.sortFiles(mergeBookmarkState(bookmarks, scanList))

        // The argument order (scans, history, bookmarks) matches the tab indexes that
        // getItemsForTab and the TAB_ constants use.
        historyAndBookmark = SCAN23ItemHistoryAndBookMarkPROSC(scans, history, bookmarks)
        pagerAdapter = HistoryPagerAdapter(historyAndBookmark, requireContext())
        pagerAdapter!!.setListener(object : HistoryPagerAdapter.HistorySectionListener {
            override fun onSectionClick(tabIndex: Int, itemIndex: Int) {
                toggleBookmark(tabIndex, itemIndex)
            }

            override fun onSectionLongClick(tabIndex: Int, itemIndex: Int) {
                DocumentSort.showBookmarkOptions(
                    activity,
                    fileStore!!,
                    getItemsForTab(tabIndex)!![itemIndex]
                )
            }

            // The view is asserted non-null because the popup needs an anchor.
            override fun onSectionActionClick(tabIndex: Int, itemIndex: Int, v: View?) {
                showPopupMenu(tabIndex, itemIndex, v!!)
            }
        })

        // Each load builds a new adapter, so positions that callbacks received from an older
        // adapter refer to the lists of the load in force at the time.
        viewPager!!.setAdapter(pagerAdapter)

        // A reload (on resume) only replaces the adapter; the tabs and listeners are added once.
        if (tabLayout!!.tabCount > 0) return

        // Add tabs
        tabLayout!!.addTab(tabLayout!!.newTab().setText(resources.getString(R.string.scan)))
        tabLayout!!.addTab(tabLayout!!.newTab().setText(resources.getString(R.string.history)))
        tabLayout!!.addTab(tabLayout!!.newTab().setText(resources.getString(R.string.book_mark)))

        // Switch page
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Runs the same path as a click on the custom tab views, so the colors, the pager
                // page and the rebinding stay in step.
                selectTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Update tab highlight
        viewPager!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swipes move the TabLayout selection here, which calls onTabSelected and then
            // selectTab. Selecting the tab that is already selected calls onTabReselected, which
            // does nothing, so the two listeners do not call each other in a loop.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout!!.selectTab(tabLayout!!.getTabAt(position))
                updateTabColors(position)
            }
        })
    }

    private fun bindViews(v: View) {
        // The store is created before the loader starts because setupViewPager reads it when the
        // task finishes.
        fileStore = BookmarkDbHelper(requireContext())

        scanTab = v.findViewById(R.id.scanTab)
        scanTab!!.setOnClickListener(this)
        
        scanLabel = v.findViewById(R.id.scanLabel)
        historyTab = v.findViewById(R.id.historyTab)
        historyTab!!.setOnClickListener(this)

        bookmarkTab = v.findViewById(R.id.bookmarkTab)
        bookmarkTab!!.setOnClickListener(this)

        historyLabel = v.findViewById(R.id.historyLabel)
        bookmarkLabel = v.findViewById(R.id.bookmarkLabel)

        tabLayout = v.findViewById(R.id.tabLayout)
        viewPager = v.findViewById(R.id.viewPager)

        // Started last, after every view is bound, because onPostExecute uses the tab views,
        // tabLayout and viewPager.
        FileLoaderTask().execute()
    }

    private fun showPopupMenu(tabIndex: Int, itemIndex: Int, v: View) {
        val popupMenu = PopupMenu(getContext(), v)

        popupMenu.menuInflater
            .inflate(R.menu.file_menu, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.chat_ai -> {
                    val intent = Intent(requireContext(), ChatAiActivity::class.java)
                    // Only the file path is passed, so the chat screen gets the path string and
                    // not the item itself.
                    intent.putExtra(ChatAiActivity.KEY_LINK_FILE, getItemsForTab(tabIndex)!![itemIndex].link)
                    startActivity(intent)
                }

                R.id.rename -> DocumentSort.showRenameDialog(
                    requireActivity(),
                    getItemsForTab(tabIndex)!![itemIndex],
                    ItemEditCallback(tabIndex, this@FragmentMyFiles, itemIndex)
                )

                R.id.share -> {
                    var uri: Uri? = null
                    val file = getItemsForTab(tabIndex)!![itemIndex].link?.let { File(it) }
                    if (file != null) {
                        // The authority must match a FileProvider declared as package name plus
                        // ".provider"; if the item has no link, uri stays null and is still passed
                        // on.
                        uri = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", file)
                    }

                    DocumentSort.shareFile(requireActivity(), uri)
                }

                // History and bookmark deletes only remove the database row and the list entry. A
                // scan delete removes the file from disk and drops the entry only if that
                // succeeded.
                R.id.delete -> {
                    when (tabIndex) {
                        1 -> {
                            // HISTORY
                            fileStore!!.deleteByLink("history", getItemsForTab(tabIndex)!![itemIndex].link!!)
                            historyAndBookmark!!.arrHistory!!.removeAt(itemIndex)
                        }

                        2 -> {
                            // BOOKMARK
                            fileStore!!.deleteByLink("bookmark", getItemsForTab(tabIndex)!![itemIndex].link!!)
                            historyAndBookmark!!.arrBookMark!!.removeAt(itemIndex)
                        }

                        else -> if (DocumentSort.deleteFile(historyAndBookmark!!.arrScan!![itemIndex].link)) {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.delete_success),
                                Toast.LENGTH_SHORT
                            ).show()

                            // Removed only after DocumentSort.deleteFile reports success, so a
                            // failed delete leaves the list the same as the disk.
                            historyAndBookmark!!.arrScan!!.removeAt(itemIndex)
                        } else {
                            Toast.makeText(
                                activity,
                                resources.getString(R.string.delete_fail),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // The tab index is used as the adapter position because each page is one tab;
                    // the guard skips positions the adapter does not have.
                    if (tabIndex < pagerAdapter!!.itemCount) {
                        pagerAdapter!!.notifyItemChanged(tabIndex)
                    }
                }
            }

            true
        }

        popupMenu.show()
    }

    // Reloads the bookmarks and copies the item's bookmark flag onto matching history and scan entries.
    fun syncBookmarkState(freshItem: SCAN23ItemFilesPROSC) {
        // The bookmark list is replaced with a fresh database load rather than edited in place, so
        // it shows the add or delete that was just made.
        historyAndBookmark!!.arrBookMark = fileStore!!.loadItems("bookmark")

        // Every entry with the same link is updated, not only the first, because a list can hold
        // more than one entry for the same path.
        for (i in historyAndBookmark!!.arrHistory!!.indices) {
            if (historyAndBookmark!!.arrHistory!![i].link == freshItem.link) {
                historyAndBookmark!!.arrHistory!![i].isCheckBookmark = freshItem.isCheckBookmark
            }
        }

        for (i in historyAndBookmark!!.arrScan!!.indices) {
            if (historyAndBookmark!!.arrScan!![i].link == freshItem.link) {
                historyAndBookmark!!.arrScan!![i].isCheckBookmark = freshItem.isCheckBookmark
            }
        }
    }

    /**
     * Adds the bookmark when the item's flag is off and removes it when on, then pushes the new
     * flag to allFiles, the database and the tab lists.
     */
    private fun toggleBookmark(tabIndex: Int, itemIndex: Int) {
        if (!getItemsForTab(tabIndex)!![itemIndex].isCheckBookmark) {
            // A second add is skipped when the bookmark list already contains the item, though its
            // flag was off.
            if (!historyAndBookmark!!.arrBookMark!!.contains(getItemsForTab(tabIndex)!![itemIndex])) {
                // The flag is set before the sync calls because they copy it from selectedItem onto the
                // global list and the other tabs.
                getItemsForTab(tabIndex)!![itemIndex].isCheckBookmark = true

                val selectedItem = getItemsForTab(tabIndex)!![itemIndex]
                syncGlobalBookmarks(selectedItem)
                fileStore!!.addItem("bookmark", selectedItem)
                syncBookmarkState(selectedItem)
            }
        } else {
            getItemsForTab(tabIndex)!![itemIndex].isCheckBookmark = false

            val selectedItem = getItemsForTab(tabIndex)!![itemIndex]

            // The row is deleted by link, so the link must be non-null, and the delete runs before
            // syncBookmarkState reloads the bookmark list, so the reload no longer has it.
            fileStore!!.deleteByLink("bookmark", selectedItem.link!!)
            syncGlobalBookmarks(selectedItem)
            syncBookmarkState(selectedItem)
        }

        // The page is only rebound while the bookmark page is showing.
        if (viewPager!!.getCurrentItem() == TAB_BOOKMARK) {
            if (tabIndex < pagerAdapter!!.itemCount) {
                pagerAdapter!!.notifyItemChanged(tabIndex)
            }
        }
    }

    // Copies the bookmark flag of each bookmarked item onto the items of target with the same link.
    fun mergeBookmarkState(
        arrBookmark: ArrayList<SCAN23ItemFilesPROSC>?,
        target: ArrayList<SCAN23ItemFilesPROSC>?
    ): ArrayList<SCAN23ItemFilesPROSC> {
        // Changes target in place and returns the same list. For example, a target entry with link
        // /a.pdf and flag false, matched by a bookmark with link /a.pdf and flag true, ends with
        // flag true; if several bookmarks share a link, the last one wins. arrBookmark is only
        // dereferenced when target has entries.
        var i = 0
        val targetSize = target!!.size
        while (i < targetSize) {
            var j = 0
            val marksSize = arrBookmark!!.size
            while (j < marksSize) {
                if (target[i].link == arrBookmark[j].link) {
                    target[i].isCheckBookmark = arrBookmark[j].isCheckBookmark
                }
                j++
            }
            i++
        }
        return target
    }

    fun syncGlobalBookmarks(freshItem: SCAN23ItemFilesPROSC) {
        // allFiles is the list shared across the application, so the flag changes here can be seen
        // outside this fragment.
        for (i in SCAN23ReadDocumentApplicationPROSC.allFiles.indices) {
            if (freshItem.link == SCAN23ReadDocumentApplicationPROSC.allFiles[i].link) {
                SCAN23ReadDocumentApplicationPROSC.allFiles[i].isCheckBookmark =
                    freshItem.isCheckBookmark
            }
        }

        // The whole list is passed to DocumentSort.saveImageList after each update, not only the
        // changed entry.
        DocumentSort.saveImageList(SCAN23ReadDocumentApplicationPROSC.allFiles)
    }

    private fun selectTab(position: Int) {
        updateTabColors(position)
        viewPager!!.setCurrentItem(position)

        // Rebinding the page makes it show the current contents of its list when the user switches
        // tabs.
        if (position < pagerAdapter!!.itemCount) {
            pagerAdapter!!.notifyItemChanged(position)
        }
    }

    /**
     * The active tab gets bg_tab_active with white text and the other two get bg_tab_inactive with
     * black text; every position other than 0 and 1 styles the bookmark tab.
     */
    private fun updateTabColors(position: Int) {
        when (position) {
            0 -> {
                scanTab!!.setBackgroundResource(R.drawable.bg_tab_active)
                scanLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                historyTab!!.setBackgroundResource(R.drawable.bg_tab_inactive)
                bookmarkTab!!.setBackgroundResource(R.drawable.bg_tab_inactive)
                historyLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                bookmarkLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }

            1 -> {
                historyTab!!.setBackgroundResource(R.drawable.bg_tab_active)
                historyLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                bookmarkTab!!.setBackgroundResource(R.drawable.bg_tab_inactive)
                bookmarkLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

                scanTab!!.setBackgroundResource(R.drawable.bg_tab_inactive)
                scanLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }

            else -> {
                bookmarkTab!!.setBackgroundResource(R.drawable.bg_tab_active)
                bookmarkLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                historyTab!!.setBackgroundResource(R.drawable.bg_tab_inactive)
                scanTab!!.setBackgroundResource(R.drawable.bg_tab_inactive)
                historyLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                scanLabel!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
    }

    /**
     * The three custom tab views stand in for TabLayout clicks and map to the same TAB_ indexes.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.historyTab) {
            selectTab(TAB_HISTORY)
        } else if (id == R.id.bookmarkTab) {
            selectTab(TAB_BOOKMARK)
        } else if (id == R.id.scanTab) {
            selectTab(TAB_SCANED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_history_and_bookmark, container, false)

        bindViews(rootView!!)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // On the first display this load runs as well as the one started in bindViews; the second
        // setupViewPager replaces the adapter and stops at the tab-count check, so tabs are not
        // added twice.
        if (viewPager != null) {
            FileLoaderTask().execute()
        }
    }

    /**
     * Holds the tab and item position of the list entry that was opened for renaming, so onRenamed
     * can update that same entry.
     */
    private inner class ItemEditCallback(private val tabIndex: Int, private val files: FragmentMyFiles, private val itemIndex: Int) : RenameCallback {
        override fun onRenamed(itemFiles: SCAN23ItemFilesPROSC) {
            if (tabIndex == TAB_HISTORY) {
                // The old row is deleted by the old link before the renamed item is saved and
                // before the link in memory is overwritten below; in the other order the delete
                // would use the new link.
                files.fileStore!!.deleteByLink("history", files.getItemsForTab(tabIndex)!![itemIndex].link!!)
                files.fileStore!!.saveItem("history", itemFiles)
            } else if (tabIndex == TAB_BOOKMARK) {
                files.fileStore!!.deleteByLink("bookmark", files.getItemsForTab(tabIndex)!![itemIndex].link!!)
                files.fileStore!!.saveItem("bookmark", itemFiles)
            }

            // Scan entries have no row in the database, so for tab 0 only the in-memory name and
            // link change.
            files.getItemsForTab(tabIndex)!![itemIndex].name = itemFiles.name
            files.getItemsForTab(tabIndex)!![itemIndex].link = itemFiles.link

            if (tabIndex < files.pagerAdapter!!.itemCount) {
                files.pagerAdapter!!.notifyItemChanged(tabIndex)
            }
        }
    }

    inner class FileLoaderTask : AsyncTask<Void?, Void?, String>() {
        protected override fun doInBackground(vararg params: Void?): String {
            val pathSave = BitmapFilters.getStoragePath()
            val fileExport = File(pathSave)
            val entries = fileExport.listFiles()

            // Cleared first, so a missing or emptied folder lists no scans.
            scanList.clear()
            // If the folder does not exist the task returns early, but onPostExecute still runs
            // setupViewPager with the now empty scanList.
            if (!fileExport.exists()) return ""
            // An existing but empty folder gives an empty array here; the array is asserted
            // non-null.
            if (entries!!.isEmpty()) return "OK"

            // Newest files first
            entries.sortWith(Comparator { file: File, f2: File -> this.compareByLastModified(file, f2) })
            // Only plain files are added, and each one is given the PDF_FILE type whatever its
            // extension.
            for (file in entries) {
                if (!file.isDirectory) {
                    scanList.add(
                        SCAN23ItemFilesPROSC(
                            file.getPath(),
                            file.getName(),
                            file.lastModified(),
                            file.length(),
                            DocumentSort.FileType.PDF_FILE
                        )
                    )
                }
            }

            // The result string is not read by onPostExecute, so returning "" or "OK" leads to the
            // same setup.
            return ""
        }

        /**
         * Sorts newer files first: a modified at 200 and b at 100 gives -1, so a comes before b,
         * and equal times give 0.
         */
        private fun compareByLastModified(a: File, b: File): Int {
            val date1 = a.lastModified()
            val date2 = b.lastModified()

            if (date1 > date2) return -1
            else if (a.lastModified() < b.lastModified()) return 1
            else return 0
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            // Runs on the main thread after the listing is done, so building the adapter sees the
            // complete scanList.
            setupViewPager()
        }
    }

    companion object {
        /**
         * These match the tab order set in setupViewPager and the lists that getItemsForTab
         * returns.
         */
        const val TAB_SCANED: Int = 0
        const val TAB_HISTORY: Int = 1
        const val TAB_BOOKMARK: Int = 2

        /**
         * Holds one fragment for the whole process until setInstance replaces it or clears it with
         * null.
         */
        private var instance: FragmentMyFiles? = null

        /**
         * Creates the fragment only on the first call or after the instance was cleared, and
         * returns the stored one every other time.
         */
        fun getOrCreateInstance(): FragmentMyFiles? {
            if (getInstance() == null) {
                setInstance(FragmentMyFiles())
            }

            return getInstance()
        }

        fun getInstance(): FragmentMyFiles? {
            return instance
        }

        fun setInstance(instance: FragmentMyFiles?) {
            Companion.instance = instance
        }
    }
}
