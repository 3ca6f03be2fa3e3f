/*
 * Full-screen dialog that lists the files in a fixed folder under the public Downloads directory,
 * newest first, and sends a chosen file on to the AI chat screen. Each resume clears the list and
 * runs FileLoadTask, which reads and sorts the folder off the main thread and then refills the
 * adapter's list. Tapping a row records its index and starts a LoadTask with that file's link. The
 * LoadTask callbacks hide the progress layout, and onChatRequested opens ChatAiActivity with the
 * returned text and the recorded row's link.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.ai.chatbotai.ui.activity.ChatAiActivity;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC;
import java.util.Arrays;
import com.wxiwei.office.officereader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import app.utils.DocumentSort;
import app.ui.adapter.FileListAdapter;
import wd.LoadTask;

public class DialogFragmentFilePdf extends DialogFragment implements View.OnClickListener,
        FileListAdapter.FileActionListener, LoadTask.Callback {

    private View rootView;
    private RecyclerView recyclerView;
    private FileListAdapter adapter;

    /**
     * The adapter was built with this exact list, so it is cleared and refilled in place rather
     * than replaced.
     */
    private ArrayList<SCAN23ItemFilesPROSC> items = new ArrayList<>();
    /**
     * Computed once when the class loads and shared by every instance.
     */
    private static String scanDirectory =
            Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
            ).toString() + "/Documents/ScannerApp/";

    /**
     * Index of the row tapped last; onChatRequested uses it to look up the link, so it must still
     * index items when that callback arrives.
     */
    private int selectedIndex = -1;

    private RelativeLayout progressLayout;
    private TextView titleView;
    private ImageView closeButton;
    private boolean loading = false;
    LoadTask task;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused if onCreateView runs again, but the adapter and
        // click listeners are attached afresh each time.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.dialog_file_list, container, false);
        setupRecyclerView();
        initViews();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void setupRecyclerView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);

        adapter = new FileListAdapter(items, requireContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        rootView.findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared at once so old rows are not shown while the background scan runs.
        items.clear();
        adapter.notifyDataSetChanged();
        new FileLoadTask().execute();
    }
    private class FileLoadTask extends AsyncTask<Void, Void, String> {
        /**
         * Filled only in doInBackground and copied into items in onPostExecute, so items itself is
         * changed only on the main thread.
         */
        private final ArrayList<SCAN23ItemFilesPROSC> found = new ArrayList<>();

        @Override
        protected String doInBackground(Void... voids) {
            File direct = new File(scanDirectory);

            // listFiles returns null when the path is missing or is not a directory; in the
            // missing case the exists check skips everything and found stays empty.
            File[] fileList = direct.listFiles();
            if(direct.exists()) {
                if (fileList == null || fileList.length == 0) {
                    // onPostExecute ignores the returned text; an empty folder ends with an empty
                    // list either way.
                    return "OK";
                }
                // Collected here on the background thread; onPostExecute hands them to the list
                // the adapter was built with.
                // Sorts newest first. A file modified at 2000 comes before one modified at 1000.
                Arrays.sort(fileList, new Comparator<File>() {
                    private int compareByModified(File a, File b) {
                        if (a.lastModified() > b.lastModified()) {
                            return -1;
                        } else if (a.lastModified() < b.lastModified()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }

                    @Override
                    public int compare(File o1, File o2) {
                        return compareByModified(o1, o2);
                    }
                });
                for (File f : fileList) {
                    // Subfolders are skipped, and every remaining file is tagged as a PDF whatever
                    // its extension.
                    if (!f.isDirectory()) {
                        String title = f.getName();
                        String pathSrc = f.getPath();
                        long last = f.lastModified();
                        found.add(new SCAN23ItemFilesPROSC(pathSrc, title, last, f.length(), DocumentSort.FileType.PDF_FILE));
                    }
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            items.clear();
            items.addAll(found);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A file still loading is dropped with the dialog.
        if (task != null) task.cancel(true);
    }

    @Override
    public void onItemClick(int position) {
        selectItem(position);
        // Only the newest LoadTask is kept in task, so onDestroy cancels just that one.
        task = new LoadTask(this);
        task.execute(items.get(position).getLink());
    }

    @Override
    public void onItemDelete(int position) {
    }

    @Override
    public void onItemMenuClick(int position, View view) {
    }

    private void selectItem(int position) {
        selectedIndex = position;
        loading = true;
    }

    private void initViews() {
        progressLayout = rootView.findViewById(R.id.progress_layout);
        closeButton = rootView.findViewById(R.id.close);
        titleView = rootView.findViewById(R.id.title_loading);

        closeButton.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager fm, String tag) {
        // Committing with state loss allowed keeps the call from throwing when the host has
        // already saved its state.
        fm.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        int ID = v.getId();
        if (ID == R.id.img_back) {
            dismiss();
        } else if (ID == 2131362446) {
            progressLayout.setVisibility(View.GONE);
            task.cancel(true);
            loading = false;
        }
    }
    /**
     * Both LoadTask callbacks call this, so the progress layout is hidden and loading is false
     * whether the user cancels or the text arrives.
     */
    private void hideProgress() {
        progressLayout.setVisibility(View.GONE);
        loading = false;
    }

    @Override
    public void onCancelRequested() {
        hideProgress();
    }

    @Override
    public void onChatRequested(String text) {
        hideProgress();

        Intent intent = new Intent(requireContext(), ChatAiActivity.class);
        intent.putExtra(ChatAiActivity.KEY_CONTENT_EXTRACT, text);
        // The link comes from the row recorded in selectItem, not from the callback.
        intent.putExtra(ChatAiActivity.KEY_LINK_FILE, items.get(selectedIndex).getLink());
        startActivity(intent);
    }
}
