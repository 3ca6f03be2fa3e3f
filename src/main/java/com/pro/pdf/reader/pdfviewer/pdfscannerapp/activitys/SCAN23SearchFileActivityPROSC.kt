/*
 * Shows a tabbed, searchable list of the documents held by the application, split into six pages:
 * all, PDF, Word, Excel, PowerPoint and text. The page lists live in itemData, and getFilesForTab
 * maps a page index to one of them. Every page and row action works through that mapping. The
 * search box replaces those lists from the application's master lists and refreshes the pager. The
 * row popup renames, shares or deletes a file and keeps every page's list in step. Setup must run
 * in order: data first, then the search box, then the tabs, because the adapter is built from
 * itemData.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import app.bookmark.BookmarkDbHelper
import adapter.FilesPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.aplication.SCAN23ReadDocumentApplicationPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemDataSearchPROSC
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import com.rallavo.libbase.base.BaseActivity
import com.wxiwei.office.officereader.R
import app.utils.DocumentSort
import app.dialog.RenameCallback
import java.io.File

class SCAN23SearchFileActivityPROSC : BaseActivity(), View.OnClickListener,
    FilesPagerAdapter.OnFileActionListener {

    lateinit var imgBack: ImageView
    lateinit var adapter: FilesPagerAdapter
    /**
     * Holds the six page lists. Searches replace these lists, and row actions change them in
     * place.
     */
    lateinit var itemData: SCAN23ItemDataSearchPROSC
    val tabTitles = ArrayList<String>()
    lateinit var tabLayout: TabLayout
    lateinit var viewPager2: ViewPager2
    lateinit var searchEditText: EditText
    /**
     * Read from the "type_files" intent extra. setupTabs force-unwraps it, so the activity needs
     * that extra to open.
     */
    var fileType: DocumentSort.FileType? = null
    lateinit var bookmarkHelper: BookmarkDbHelper

    /**
     * position is the page index and tabPosition is the row within that page's list. The flag is
     * flipped, and the database row is removed by link or added from the item.
     * notifyItemChanged(position) redraws the whole page, because the adapter's items are pages.
     */
    override fun onBookmarkClick(position: Int, tabPosition: Int) {
        if (getFilesForTab(position)!![tabPosition].isCheckBookmark) {
            getFilesForTab(position)!![tabPosition].isCheckBookmark = false
            val link = getFilesForTab(position)!![tabPosition].link
            bookmarkHelper.deleteByLink("bookmark", link!!)
        } else {
            getFilesForTab(position)!![tabPosition].isCheckBookmark = true
            bookmarkHelper.addItem("bookmark", getFilesForTab(position)!![tabPosition])
        }
        adapter.notifyItemChanged(position)
    }

    override fun onFileInfoClick(position: Int, tabPosition: Int) {
        DocumentSort.showFileInfo(this, bookmarkHelper, getFilesForTab(position)!![tabPosition])
    }

    override fun onMoreClick(position: Int, tabPosition: Int, view: View?) {
        showPopupMenu(position, tabPosition, view!!)
    }

    /**
     * Indexes 0 to 5 follow the order of the tabs added in setupTabs. Any other index falls back
     * to the all-files list, so the method never returns one of the other lists by mistake.
     */
    fun getFilesForTab(position: Int): ArrayList<SCAN23ItemFilesPROSC>? {
        return when (position) {
            0 -> itemData.arrAllFiles
            1 -> itemData.arrPdfFiles
            2 -> itemData.arrWordFiles
            3 -> itemData.arrExcelFiles
            4 -> itemData.arrPPTFiles
            5 -> itemData.arrTextFiles
            else -> itemData.arrAllFiles
        }
    }

    /**
     * Empty text puts the application's own lists back in each slot. Any other text replaces each
     * slot with the result of searchFiles over the matching application list. notifyDataSetChanged
     * is needed because all six pages may have changed.
     */
    fun filterFiles(searchText: String) {
        if (searchText == "") {
            itemData.arrAllFiles = SCAN23ReadDocumentApplicationPROSC.allFiles
            itemData.arrPdfFiles = SCAN23ReadDocumentApplicationPROSC.pdfFiles
            itemData.arrWordFiles = SCAN23ReadDocumentApplicationPROSC.wordFiles
            itemData.arrExcelFiles = SCAN23ReadDocumentApplicationPROSC.excelFiles
            itemData.arrPPTFiles = SCAN23ReadDocumentApplicationPROSC.pptFiles
            itemData.arrTextFiles = SCAN23ReadDocumentApplicationPROSC.txtFiles

        } else {
            itemData.arrAllFiles =
                DocumentSort.searchFiles(SCAN23ReadDocumentApplicationPROSC.allFiles, searchText)
            itemData.arrPdfFiles = DocumentSort.searchFiles(
                SCAN23ReadDocumentApplicationPROSC.pdfFiles,
                searchText
            )
            itemData.arrWordFiles =
                DocumentSort.searchFiles(SCAN23ReadDocumentApplicationPROSC.wordFiles, searchText)
            itemData.arrExcelFiles =
                DocumentSort.searchFiles(SCAN23ReadDocumentApplicationPROSC.excelFiles, searchText)
            itemData.arrPPTFiles =
                DocumentSort.searchFiles(SCAN23ReadDocumentApplicationPROSC.pptFiles, searchText)
            itemData.arrTextFiles =
                DocumentSort.searchFiles(SCAN23ReadDocumentApplicationPROSC.txtFiles, searchText)
        }

        adapter.notifyDataSetChanged()
    }


    /**
     * Each page starts from sortFiles of the matching application list, in the same order as the
     * getFilesForTab mapping.
     */
    fun initData() {
        itemData = SCAN23ItemDataSearchPROSC(
            DocumentSort.sortFiles(SCAN23ReadDocumentApplicationPROSC.allFiles),
            DocumentSort.sortFiles(SCAN23ReadDocumentApplicationPROSC.pdfFiles),
            DocumentSort.sortFiles(SCAN23ReadDocumentApplicationPROSC.wordFiles),
            DocumentSort.sortFiles(SCAN23ReadDocumentApplicationPROSC.excelFiles),
            DocumentSort.sortFiles(SCAN23ReadDocumentApplicationPROSC.pptFiles),
            DocumentSort.sortFiles(SCAN23ReadDocumentApplicationPROSC.txtFiles)
        )
        tabTitles.add(resources.getString(R.string.all))
        tabTitles.add(resources.getString(R.string.pdf))
        tabTitles.add(resources.getString(R.string.word))
        tabTitles.add(resources.getString(R.string.excel))
        tabTitles.add(resources.getString(R.string.ppt))
        tabTitles.add(resources.getString(R.string.txt_only))
    }

    /**
     * filterFiles calls adapter.notifyDataSetChanged, and setupTabs is the method that assigns
     * adapter. These listeners only react to later input, so that order holds.
     */
    fun setupSearchBox() {
        searchEditText = findViewById<EditText>(R.id.searchEditText)
        // Returning true consumes the search key. Any other editor action returns false so the
        // default handling still runs.
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterFiles(searchEditText.text.toString())
                DocumentSort.hideKeyboard(this)
                true
            } else {
                false
            }
        }
        // Filtering runs on every text change, not only when the search key is pressed. With each
        // character typed, all six lists are searched again.
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterFiles(searchEditText.text.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setupTabs() {
        tabLayout = findViewById(R.id.tab_layout)
        viewPager2 = findViewById<ViewPager2>(R.id.viewPager2)
        // The adapter takes the same itemData instance, so filterFiles and the row actions change
        // what it shows in place.
        adapter = FilesPagerAdapter(itemData, this)
        adapter.setOnFileActionListener(this)
        viewPager2.adapter = adapter
        // Tabs are added in page order, so a tab's position equals the ViewPager2 page index and
        // the getFilesForTab index.
        tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.all)))
        tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.pdf)))
        tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.word)))
        tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.excel)))
        tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.ppt)))
        tabLayout.addTab(tabLayout.newTab().setText(resources.getString(R.string.txt_only)))
        // Example: if tabIndexOf returns 1 for the PDF type, the pager opens on the PDF page.
        viewPager2.currentItem = DocumentSort.tabIndexOf(fileType!!)
        tabLayout.scrollX = tabLayout.width
        // Select the tab of the requested file type after a short delay
        Handler().postDelayed({
            tabLayout.getTabAt(DocumentSort.tabIndexOf(fileType!!))!!.select()
        }, 100)
        // The two listeners keep the tabs and pages in step both ways. A tab tap moves the pager,
        // and a swipe selects the tab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager2.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })
    }

    /**
     * position and tabPosition locate the row exactly as in the listener callbacks. Every action
     * always returns true, so the menu click counts as handled.
     */
    fun showPopupMenu(position: Int, tabPosition: Int, view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.popup_menu_recent, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.rename_btn -> {
                    DocumentSort.renameFile(
                        this,
                        getFilesForTab(position)!![tabPosition],
                        object : RenameCallback {
                            // Only name and link are copied into the existing row object, so the
                            // same object on other pages changes only if it is shared.
                            override fun onRenamed(item: SCAN23ItemFilesPROSC) {
                                // Update the file details
                                getFilesForTab(position)!![tabPosition].name = item.name
                                getFilesForTab(position)!![tabPosition].link = item.link

                                adapter.notifyItemChanged(position)
                            }
                        }
                    )
                }

                R.id.share_btn ->{
                    // The authority is the package name plus ".provider", and it must match a
                    // FileProvider declared for this app. Otherwise getUriForFile throws.
                    val authority = "$packageName.provider"
                    val fileUri: Uri = FileProvider.getUriForFile(
                        this,
                        authority,
                        getFilesForTab(position)!![tabPosition].link.let { File(it) })
                    DocumentSort.shareFile(this, fileUri)
                    Toast.makeText(this,"share file",Toast.LENGTH_SHORT).show()
                }

                R.id.delateBtn -> {
                    // The row is removed only after the file is really deleted, and from every page's
                    // current list; deleteFile drops it from the application lists.
                    if (DocumentSort.deleteFile(getFilesForTab(position)!![tabPosition].link)) {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.fileDeleteSuccess),
                            Toast.LENGTH_SHORT
                        ).show()
                        // The link is read before removeAt, because the row is gone afterwards.
                        val deletedLink = getFilesForTab(position)!![tabPosition].link
                        getFilesForTab(position)!!.removeAt(tabPosition)
                        // A file appears on the all page and on its type page. Example: deleting
                        // the third PDF row removes it from page 1 by index, and then from page 0
                        // by link. The loop covers the six mapped pages.
                        for (i in 0..5) getFilesForTab(i)?.removeAll { it.link == deletedLink }
                        adapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.fileDeleteFailure),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            true
        }
        popupMenu.show()
    }

    private fun initViews() {
        // bookmarkHelper and fileType are set before setupTabs, which needs fileType, and before
        // any row callback, which needs bookmarkHelper.
        bookmarkHelper = BookmarkDbHelper(this)
        fileType =
            intent.getSerializableExtra("type_files") as DocumentSort.FileType?
        imgBack = findViewById<ImageView>(R.id.img_back)
        imgBack.setOnClickListener(this)
        initData()
        setupSearchBox()
        setupTabs()
    }

    /**
     * Only the back image is registered with this listener, and it closes the activity.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because every findViewById there reads from it.
        setContentView(R.layout.scn23_activity_search_prosc)
        initViews()
    }
}
