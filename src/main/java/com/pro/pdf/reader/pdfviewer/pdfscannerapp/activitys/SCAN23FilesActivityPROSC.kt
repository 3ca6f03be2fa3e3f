/*
 * Shows a list of documents of the type passed in the launching intent, and lets the user refresh,
 * sort, search, rename, delete, share and bookmark them. In AI mode a tap extracts the file's
 * content and hands it to a chat screen; otherwise the file is opened. The single `files` list is
 * shared with the adapter, and every reload or sort clears and refills it in place before
 * notifying the adapter. A tap in AI mode calls `showLoading`, which records the tapped position.
 * `openChatAi` later reads that position when the `LoadTask` delivers its result.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chat.ai.chatbotai.ui.activity.ChatAiActivity
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import com.safedk.android.utils.Logger
import com.rallavo.libbase.base.BaseActivity
import com.wxiwei.office.officereader.R

import fk.ListSorter

import java.io.File

import pdfbox.config.AssetLoader

import permission.StoragePermissionChecker

import ads.AdActivityLauncher

import app.ui.adapter.FileListAdapter

import wd.LoadTask

import zd.FileLoadListener
import zd.ItemActionListener

/**
 * Acts as its own click handler, adapter item and action callback, sort-dialog callback and
 * `LoadTask` result listener.
 */
class SCAN23FilesActivityPROSC : BaseActivity(), View.OnClickListener, ItemActionListener, FileListAdapter.FileActionListener,
    LoadTask.LoadListener {
    private lateinit var adapter: app.ui.adapter.FileListAdapter
    private lateinit var recyclerView:RecyclerView
    private lateinit var fileType: app.utils.DocumentSort.FileType
    /**
     * Read from the "type_ai" extra; `onItemClick` uses it to choose between extracting content
     * for chat and opening the document.
     */
    private var typeAi=false

    private lateinit var sortButton:ImageView
    private lateinit var searchButton:ImageView
    private lateinit var backImage:ImageView
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var prefs: SharedPreferences
    /**
     * Used both for bookmark toggling in `onItemDelete` and when opening a document.
     */
    private lateinit var bookmarkStore: app.bookmark.BookmarkDbHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_files_safc)
        // Both `initViews` and `initLoadingViews` assign `lateinit` views, so they must finish
        // before any click or load callback can touch them.
        initViews()
        initLoadingViews()
    }

    private fun initViews() {
        bookmarkStore = app.bookmark.BookmarkDbHelper(this)
        prefs = getSharedPreferences(app.utils.DocumentSort.PREFS_NAME, MODE_PRIVATE)
        refreshLayout = findViewById(R.id.pull_to_refresh)
        // The refresh spinner is turned off only inside `onFilesLoaded`.
        refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener  { reloadFiles() })

        emptyView=findViewById(R.id.emptyView)
        searchButton=findViewById(R.id.button_search)
        searchButton.setOnClickListener(this)
        sortButton=findViewById(R.id.button_sort)
        sortButton.setOnClickListener(this)

        typeAi=intent.getBooleanExtra("type_ai",false)
        // If the extra is missing or of another type, this cast throws and the activity fails to
        // start.
        fileType=intent.getSerializableExtra("type_files") as app.utils.DocumentSort.FileType

        // Fills the list synchronously, before the adapter is built, so the first layout already
        // shows the files.
        files.addAll(app.utils.DocumentSort.listFiles(fileType))
        title=intent.getStringExtra("name_file")
        titleView=findViewById(R.id.title_tv)
        titleView.text=title
        backImage=findViewById(R.id.img_back)
        backImage.setOnClickListener(this)

        recyclerView=findViewById(R.id.rec_file)
        // The adapter gets this same list instance, so later in-place clears and additions reach
        // it once a notify call is made.
        adapter= app.ui.adapter.FileListAdapter(files,this)
        adapter.setListener(this)
        recyclerView.adapter=adapter
        recyclerView.layoutManager= LinearLayoutManager(this)

        // The empty view is decided only here; later reloads and sorts do not change its
        // visibility.
        if (files.size==0){
            emptyView.visibility=View.VISIBLE
        } else{
            emptyView.visibility=View.GONE
        }
    }

    /**
     * Reached from the close button, from `onLoadingCancel` and from `openChatAi`; the null-safe
     * call covers the case where no task was ever started.
     */
    private fun cancelLoading() {
        loadTask?.cancel(true)
        loadingLayout.visibility = View.GONE
        loading = false
    }
    private fun initLoadingViews() {
        loadingLayout=findViewById(R.id.loading_layout)
        closeButton=findViewById(R.id.close_button)
        loadingText=findViewById(R.id.generate_text)
        closeButton.setOnClickListener(this)
    }

    /**
     * Runs a `ScanTask` over the external MediaStore files URI. If storage permission is not
     * granted, no scan runs and no listener method is called.
     */
    private fun loadFiles(type: app.utils.DocumentSort.FileType?) {
        val loadListener: FileLoadListener = object : FileLoadListener {
            override fun onLoadFailed() {
                Toast.makeText(this@SCAN23FilesActivityPROSC, "get file fail", Toast.LENGTH_SHORT).show()
            }

            override fun onFilesLoaded(arrayList: ArrayList<SCAN23ItemFilesPROSC>) {
                // Clears and refills rather than reassigning, which keeps the list instance the
                // adapter holds.
                this@SCAN23FilesActivityPROSC.files.clear()
                this@SCAN23FilesActivityPROSC.files.addAll(app.utils.DocumentSort.toItems(arrayList))
                refreshLayout.isRefreshing = false
                adapter.notifyDataSetChanged()
            }
        }
        // `type!!` throws on null; the only caller passes `fileType`, which is non-null once
        // `initViews` has run.
        val task = task.ScanTask(this, type!!, loadListener)
        if (StoragePermissionChecker.isGranted(this)) {
            task.execute(MediaStore.Files.getContentUri("external"))
        }
    }

    private fun reloadFiles() {
        loadFiles(fileType)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.img_back->{
                finish()
            }
            R.id.close_button->cancelLoading()
            R.id.button_search->{
                val intent = Intent(this, SCAN23SearchFileActivityPROSC::class.java)
                intent.putExtra("type_files",fileType)
                // The search screen receives the same file type extra.
                AdActivityLauncher.launch(this, intent)
            }
            // The chosen field and order come back through `onSortChanged`.
            R.id.button_sort->app.utils.DocumentSort.showSortDialog(this,this)
        }
    }


    private fun showItemMenu(i: Int, v: View) {
        val popup = PopupMenu(this, v)
        popup.menuInflater.inflate(R.menu.menu_format, popup.menu)
        // The row index is captured when the menu opens and used as-is when an item is picked.
        popup.setOnMenuItemClickListener { item -> handleItemMenu(i, item) }
        popup.show()
    }


    private fun handleItemMenu(i: Int, item: MenuItem): Boolean {
        when (item.itemId) {
            // The callback writes the new name and link into entry `i` once the rename completes.
            R.id.rename -> app.utils.DocumentSort.renameFile(this, files[i], ItemRenameCallback(this, i))
            // The row is removed only when the delete call reports success; otherwise only a
            // failure toast is shown.
            R.id.delete -> if (app.utils.DocumentSort.deleteFile(files[i].link)) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.deleted),
                    Toast.LENGTH_SHORT
                )
                    .show()
                files.removeAt(i)
                adapter.notifyDataSetChanged()
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.not_deleted),
                    Toast.LENGTH_SHORT
                ).show()
            }

            R.id.share -> {
                // `FileProvider` needs an authority registered for this app; `packageName +
                // ".provider"` must match it, or `getUriForFile` throws.
                val fileUri = FileProvider.getUriForFile(this, packageName + ".provider", File(files[i].link))
                app.utils.DocumentSort.shareFile(this, fileUri)
            }
        }
        // Returning true for every item marks the menu click as handled.
        return true
    }

    override fun onLoadingCancel() {
        cancelLoading()
    }

    override fun onSortChanged(sortField: app.utils.DocumentSort.SortField, sortOrder: app.utils.DocumentSort.SortOrder) {
        // Sorts a fresh list from DocumentSort rather than the shown one.
        val files = app.utils.DocumentSort.listFilesByType(fileType)
        // With `DECREASE`, the comparators swap their operands; for example names "a" and "b"
        // compare as "b" vs "a", so "b" comes first. A name on the right-hand side that is null
        // makes `!!` throw. A field matching none of these branches leaves the fresh list in its
        // fetched order, but it still replaces the shown list.
        if (sortField == app.utils.DocumentSort.SortField.SORT_NAME) {
            if (sortOrder == app.utils.DocumentSort.SortOrder.DECREASE) {
                ListSorter.sort(files, Comparator<SCAN23ItemFilesPROSC>{ o1, o2 -> o2.name.toString().compareTo(o1.name!!) })
            } else {
                ListSorter.sort(files, Comparator<SCAN23ItemFilesPROSC> { o1, o2 -> o1.name.toString().compareTo(o2.name!!) })
            }
        } else if (sortField == app.utils.DocumentSort.SortField.SORT_DATE) {
            if (sortOrder == app.utils.DocumentSort.SortOrder.DECREASE) {
                ListSorter.sort(files, Comparator<SCAN23ItemFilesPROSC>{ o1, o2 -> o2.date.compareTo(o1.date) })
            } else {
                ListSorter.sort(files, Comparator<SCAN23ItemFilesPROSC> { o1, o2 -> o1.date.compareTo(o2.date) })
            }
        } else if (sortField == app.utils.DocumentSort.SortField.SORT_SIZE) {
            if (sortOrder == app.utils.DocumentSort.SortOrder.DECREASE) {
                ListSorter.sort(files, Comparator<SCAN23ItemFilesPROSC> { o1, o2 -> o2.size.compareTo(o1.size) })
            } else {
                ListSorter.sort(files, Comparator<SCAN23ItemFilesPROSC> { o1, o2 -> o1.size.compareTo(o2.size) })
            }
        }
        this@SCAN23FilesActivityPROSC.files.clear()
        this@SCAN23FilesActivityPROSC.files.addAll(app.utils.DocumentSort.toItems(files))
        adapter.notifyDataSetChanged()
    }

    /**
     * Stays null until the first AI-mode tap; each tap overwrites it with a new task.
     */
    private var loadTask: LoadTask? = null
    /**
     * Set by `showLoading`; `openChatAi` uses it as an index, so it is valid only after a tap in
     * AI mode.
     */
    private var selectedPosition = -1
    private var loading = false
    private lateinit var loadingText:TextView
    private lateinit var loadingLayout: RelativeLayout
    private lateinit var closeButton: ImageView
    private val files: ArrayList<SCAN23ItemFilesPROSC> = ArrayList<SCAN23ItemFilesPROSC>()
    private lateinit var emptyView:LinearLayout
    lateinit var titleView:TextView
    /**
     * Replaced in `initViews` by the "name_file" extra, which may be null.
     */
    private var title:String?="PDF files"


    /**
     * The recorded position is what `openChatAi` later uses to find the file link.
     */
    private fun showLoading(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        loading = true
        loadingLayout.visibility = View.VISIBLE
    }

    companion object {
        // Logs the call and starts the activity only when an intent is given
        @JvmStatic
        fun startActivitySafe(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * Toggles the bookmark state of the row. When it was unbookmarked, the row is added to the
     * "bookmark" store; otherwise it is removed by its link, and `!!` throws if the link is null.
     * Only that one row is then redrawn.
     */
    override fun onItemDelete(position: Int) {
        if (!files[position].isCheckBookmark){
            files[position].isCheckBookmark=true
            bookmarkStore.addItem("bookmark", files[position])
        } else{
            files[position].isCheckBookmark=false
            val linkPath=files[position].link
            bookmarkStore.deleteByLink("bookmark", linkPath!!)
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * In AI mode the file path is handed to a new `LoadTask` while the loading overlay is shown;
     * the extracted text comes back through `openChatAi`.
     */
    override fun onItemClick(position: Int) {
        if (typeAi){
            AssetLoader.init(this)
            showLoading(position)
            loadTask=wd.LoadTask(this)
            loadTask!!.execute(files[position].link)
        } else{
            app.utils.DocumentSort.openDocument(this,bookmarkStore,files[position])
        }
    }

    override fun onItemMenuClick(position: Int, v: View?) {
        showItemMenu(position, v!!)
    }

    /**
     * Hides the overlay first, then passes the extracted text and the link of the tapped file to
     * the chat screen.
     */
    override fun openChatAi(result: String?) {
        cancelLoading()
        val intent = Intent(this, ChatAiActivity::class.java)
        intent.putExtra(ChatAiActivity.KEY_CONTENT_EXTRACT, result)
        intent.putExtra(ChatAiActivity.KEY_LINK_FILE, files[selectedPosition].link)
        startActivitySafe(this,intent)

    }

    /**
     * Holds the activity and a fixed index. If the list changes before `onRenamed` runs, the
     * update lands on whatever entry is at that index by then.
     */
    class ItemRenameCallback(private val activity: SCAN23FilesActivityPROSC, private val position: Int) :
        app.dialog.RenameCallback {
        override fun onRenamed(itemFiles: SCAN23ItemFilesPROSC) {
            activity.files[position].name = itemFiles.name
            activity.files[position].link = itemFiles.link
            activity.adapter.notifyItemChanged(position)
        }
    }
}
