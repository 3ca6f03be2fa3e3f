/*
 * Sticker editor dialog: it shows a bitmap and lets the user place stickers from category pages
 * onto a StickerView. On save it passes the StickerView's rendered bitmap, scaled to the source
 * bitmap's size, to an OnStickerSaveListener and closes. Categories start from StickerList and are
 * filled in by scanning the app's files directory for stored images; stickerItems is the list
 * shared with StickerPagerAdapter. Through the listener interface, addSticker places a chosen
 * bitmap and onCategoryChanged rescans one category and rebuilds the pages. setupViews runs from
 * onCreateView and needs rootView set and bitmap non-null.
 */
package com.pelveno.scan.scannerdocumentview.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.base.BaseDialogFragmentNav;
import com.pelveno.scan.scannerdocumentview.R;
import com.pelveno.scan.scannerdocumentview.views.DalrezoRecyclerTabLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.StickerPagerAdapter;
import app.adapter.TabAdapter;

import app.scan.StickerDownloader;
import app.scan.StickerList;

import model.StickerCategory;

import sticker.DeleteIconEvent;
import sticker.DrawableSticker;
import sticker.FlipIconEvent;
import sticker.StickerIcon;

public class DialogFragmentAddSticker extends BaseDialogFragmentNav implements StickerPagerAdapter.OnStickerSelectListener, View.OnClickListener {
    public ViewPager viewPager;
    public StickerView stickerView;
    public View rootView;
    public RelativeLayout editLayout;
    public RelativeLayout scaleLayout;
    public ImageView bitmapImageView;
    public OnStickerSaveListener listener;
    public Bitmap bitmap;
    public ImageView backButton;
    public ImageView saveButton;
    public DalrezoRecyclerTabLayout tabLayout;
    public StickerPagerAdapter stickerPagerAdapter;
    /**
     * Filled in place by loadStickerCategories and handed to the adapter, so entries changed here
     * reach the pages once the adapter is reset.
     */
    public final ArrayList<StickerCategory> stickerItems = new ArrayList<>();

    @Override
    public void onCategoryChanged(String catePath, int pagePosition) {
        // Rescans the files for catePath. Only when that finds a category does the entry at
        // pagePosition take its paths and get marked downloaded; pagePosition must be a valid
        // index.
        StickerCategory items = loadStickerCategory(catePath, StickerDownloader.stickerPath);
        if (items != null) {
            stickerItems.get(pagePosition).setStickerPaths(items.getStickerPaths());
            stickerItems.get(pagePosition).setDownloaded(true);
            stickerItems.get(pagePosition).setNeedsDownload(false);
        }
        // Re-setting the adapter on the pager rebuilds every page from the updated list, and
        // setCurrentItem then returns to the page that asked for the change.
        stickerPagerAdapter.setCategories(stickerItems);
        stickerPagerAdapter.notifyDataSetChanged();
        viewPager.setAdapter(stickerPagerAdapter);
        viewPager.setCurrentItem(pagePosition);
    }

    public interface OnStickerSaveListener {
        void onStickerSaved(Bitmap bitmap);
    }

    public DialogFragmentAddSticker() {

    }

    public DialogFragmentAddSticker(Bitmap bitmap, OnStickerSaveListener listener) {
        this.bitmap = bitmap;
        this.listener = listener;
    }

    private void setupViews() {
        // Categories are loaded before the adapter is built below, so the first pages already see
        // stickers found on disk.
        loadStickerCategories();
        bitmapImageView = rootView.findViewById(R.id.img_bitmap);
        bitmapImageView.setImageBitmap(bitmap);
        saveButton = rootView.findViewById(R.id.img_check_save);
        saveButton.setOnClickListener(this);
        backButton = rootView.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        viewPager = rootView.findViewById(R.id.sticker_viewpaper);
        stickerPagerAdapter = new StickerPagerAdapter(stickerItems, getContext(), getActivity());
        stickerPagerAdapter.setOnStickerSelectListener(this);
        viewPager.setAdapter(stickerPagerAdapter);
        tabLayout = rootView.findViewById(R.id.recycler_tab_layout);
        tabLayout.setUpWithAdapter(new TabAdapter(viewPager, getContext()));
        tabLayout.setPositionThreshold(0.5f);
        tabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_ads_store));
        stickerView = rootView.findViewById(R.id.sticker_view);

        // Each icon pairs a drawable with the event it triggers (delete, zoom, flip), and the
        // StickerView gets all three in one list.
        StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_ic_close_white_18dp), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        StickerIcon scaleIcon = new StickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_ic_scale_white_18dp), 3);
        scaleIcon.setIconEvent(new ZoomIconEvent());

        StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipIconEvent());
        stickerView.setIcons(Arrays.asList(deleteIcon, scaleIcon, flipIcon));
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        editLayout = rootView.findViewById(R.id.rl_edit);
        scaleLayout = rootView.findViewById(R.id.rl_scale);
        // Only portrait bitmaps are refitted. The 500 ms delay gives layout time to measure
        // editLayout, whose width and height scaleBitmapToFit reads; before that they can still be
        // zero.
        if (bitmap.getWidth() < bitmap.getHeight()){
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap2 = scaleBitmapToFit(bitmap);
                    bitmapImageView.setImageBitmap(bitmap2);
                }
            }, 500);
        }
    }

    private void saveSticker() {
        // The StickerView's bitmap is scaled to the source bitmap's width and height without
        // filtering; with no listener nothing is sent and the dialog stays open.
        Bitmap sticker = Bitmap.createScaledBitmap(stickerView.createBitmap(), bitmap.getWidth(), bitmap.getHeight(), false);
        if (sticker != null && listener != null) {
            listener.onStickerSaved(sticker);
            dismiss();
        }
    }

    @Override
    public void addSticker(Bitmap bitmap) {
        // The picked bitmap is wrapped in a DrawableSticker and added to the StickerView, where
        // the three icons set up in setupViews act on it.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        stickerView.addSticker(new DrawableSticker(bitmapDrawable));
    }

    public final void loadStickerCategories() {
        // Clearing first keeps repeat calls from duplicating entries; categories with no files on
        // disk keep the state StickerList gave them.
        stickerItems.clear();
        stickerItems.addAll(StickerList.getStickerItems());
        for (int i = 0; i < stickerItems.size(); i++) {
            StickerCategory items = loadStickerCategory(stickerItems.get(i).getCategoryPath(), StickerDownloader.stickerPath);
            if (items != null) {
                stickerItems.get(i).setStickerPaths(items.getStickerPaths());
                stickerItems.get(i).setDownloaded(true);
                stickerItems.get(i).setNeedsDownload(false);
            }
        }
    }

    // Collects the .png/.jpg files stored for a category in the app's files directory.
    public final StickerCategory loadStickerCategory(String catePath, String stickerCate) {
        try {
            // The path is plain string concatenation of filesDir, stickerCate and catePath, so
            // separators must come from the two arguments. If the fragment is detached,
            // getActivity() is null and the exception is caught, giving null.
            String cat = getActivity().getFilesDir().toString() + stickerCate;
            ArrayList<String> arrayList = new ArrayList<>();
            File[] listFiles = new File(cat + catePath).listFiles();
            // A missing or empty directory returns null. A directory whose files include none
            // ending in .png or .jpg returns a category with an empty path list, which callers
            // still mark as downloaded. The check ignores case, so "A.PNG" counts.
            if (listFiles != null && listFiles.length > 0) {
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].getName().toLowerCase().endsWith(".png") || listFiles[i].getName().toLowerCase().endsWith(".jpg")) {
                        arrayList.add(listFiles[i].getAbsolutePath());
                    }
                }
                return new StickerCategory(catePath, arrayList, false, true);
            }
        } catch (Exception unused) {
            unused.printStackTrace();
        }
        return null;
    }

    // Fits the bitmap into the edit area and resizes the preview views to match.
    public final Bitmap scaleBitmapToFit(Bitmap originalBitmap) {
        int targetWidth = editLayout.getWidth();
        int targetHeight = editLayout.getHeight();
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();
        int scaledHeight;
        int scaledWidth;
        // In the portrait case the height fills the edit area and the width follows the ratio: an
        // edit area of 1080x1500 and a bitmap of 1000x2000 give ratio 0.75, so 750x1500.
        if (originalHeight > originalWidth) {
            double ratio = (double) targetHeight / (double) originalHeight;
            scaledWidth = (int) (ratio * (double) originalWidth);
            scaledHeight = targetHeight;
        } else {
            double ratio = targetWidth / originalWidth;
            scaledHeight = (int) (ratio * (double) originalHeight);
            scaledWidth = targetWidth;
        }
        // The scale layout and the image view are set to the same size as the returned bitmap.
        scaleLayout.getLayoutParams().width = scaledWidth;
        scaleLayout.getLayoutParams().height = scaledHeight;

        bitmapImageView.getLayoutParams().width = scaledWidth;
        bitmapImageView.getLayoutParams().height = scaledHeight;

        return Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // rootView is kept across view recreation, but setupViews runs every time, so categories
        // are reloaded and the adapter and icons are set up again.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.layout_sticker_edit, viewGroup, false);
        }
        setupViews();
        return rootView;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // Adding the fragment with commitAllowingStateLoss lets show be called after the host's
        // state is saved without throwing.
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            dismiss();
        } else if (view.getId() == R.id.img_check_save) {
            saveSticker();
        }
    }
}
