/*
 * Builds each ViewPager page by inflating a layout with a four-column sticker grid and feeding it
 * the category's sticker paths. A download bar is shown when the category needs one. The button
 * starts a StickerDownloader for that category and shows progress as a percentage on the same
 * page. On success it passes the category path and page position to onCategoryChanged, while a
 * sticker tapped in any grid goes to addSticker. Pages are never reused: after setCategories and
 * notifyDataSetChanged every page is rebuilt from the new list.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.pelveno.scan.scannerdocumentview.R;

import java.util.ArrayList;

import app.scan.StickerDownloader;
import callback.DownloadCallback;
import model.StickerCategory;

/**
 * One page per sticker category: a grid of its stickers (StickerAdapter). A category that is not on
 * the device shows its previews and a download button; once the pack is downloaded the listener is
 * told, so the dialog can reload the category from disk.
 */
public class StickerPagerAdapter extends PagerAdapter {
    /**
     * Grid columns; also divides the screen width to size each cell.
     */
    private static final int COLUMNS = 4;

    /**
     * Public and mutable; the methods read them on each call, so a change is seen by the next page
     * built.
     */
    public ArrayList<StickerCategory> categories;
    public Context context;
    public Activity activity;
    public OnStickerSelectListener listener;

    public interface OnStickerSelectListener {
        void onCategoryChanged(String catePath, int pagePosition);

        void addSticker(android.graphics.Bitmap bitmap);
    }

    public StickerPagerAdapter(ArrayList<StickerCategory> categories, Context context, Activity activity) {
        this.categories = categories;
        this.context = context;
        this.activity = activity;
    }

    /**
     * May stay null; every callback checks it before use.
     */
    public void setOnStickerSelectListener(OnStickerSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the reference. notifyDataSetChanged must follow, or getCount and the shown pages
     * disagree with the new list.
     */
    public void setCategories(ArrayList<StickerCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The list must be non-null and the position in range; a page keeps the category it was
        // built with.
        StickerCategory category = categories.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_sticker_page, container, false);
        RecyclerView grid = page.findViewById(R.id.rv_sticker_page);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        // A quarter of the full screen width, whatever the pager's real width: 1080 px gives 270
        // px cells.
        int size = context.getResources().getDisplayMetrics().widthPixels / COLUMNS;
        // Stickers on disk are loaded from their paths; previews come from the sticker server.
        grid.setAdapter(new StickerAdapter(context, category.getStickerPaths(), size,
                bitmap -> {
                    // The listener is read on each tap, not when the page is built, so one set
                    // later still receives stickers.
                    if (listener != null) listener.addSticker(bitmap);
                }, category.isDownloaded()));
        View downloadLayout = page.findViewById(R.id.ll_download_sticker);
        // Shown only for categories flagged as needing a download; other pages hide the bar.
        downloadLayout.setVisibility(category.isNeedsDownload() ? View.VISIBLE : View.GONE);
        Button downloadButton = page.findViewById(R.id.btn_download_sticker);
        TextView progressText = page.findViewById(R.id.tv_download_progress);
        // The lambda captures this page's button, text and position, so progress and errors show
        // on the page that started the download.
        downloadButton.setOnClickListener(v -> download(category.getCategoryPath(), position, downloadButton, progressText));
        container.addView(page);
        return page;
    }

    private void download(String catePath, int position, Button button, TextView progressText) {
        // Disabled so a second tap cannot start a parallel download; only an error enables it
        // again.
        button.setEnabled(false);
        progressText.setText(R.string.sticker_downloading);
        StickerDownloader downloader = new StickerDownloader(context, StickerDownloader.StickerType.STICKER);
        downloader.setCallback(new DownloadCallback() {
            @Override
            public void onDownloadFinished() {
                if (listener != null) listener.onCategoryChanged(catePath, position);
            }

            @Override
            public void onProgress(int soFarBytes, int totalBytes) {
                // Integer percent: 512 of 2048 bytes shows 25%. A total of 0 or less skips the
                // update instead of dividing by zero.
                if (totalBytes > 0) progressText.setText(soFarBytes * 100 / totalBytes + "%");
            }

            @Override
            public void onDownloadError() {
                // Re-enabled and the progress cleared so the user can try again.
                button.setEnabled(true);
                progressText.setText("");
                Toast.makeText(context, R.string.need_internet, Toast.LENGTH_SHORT).show();
            }
        });
        // Started only after the callback is set, so early progress events reach it.
        downloader.download(catePath);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Always POSITION_NONE, so notifyDataSetChanged destroys and rebuilds every page instead
        // of keeping the old ones.
        return POSITION_NONE;
    }
}
