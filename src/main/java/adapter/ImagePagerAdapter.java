/*
 * Supplies a ViewPager with one full-size, fit-centered ImageView per CropItem, created in
 * instantiateItem and removed in destroyItem. The ImageView itself is the key object, which
 * isViewFromObject compares by identity. setItems swaps the list without notifying, so the caller
 * must call notifyDataSetChanged afterwards.
 */
package adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import model.CropImage;
import model.CropItem;

/**
 * The editor's pages: each shows its edited page, else the cropped page, else the capture.
 * Every page is rebuilt on notifyDataSetChanged, so edits show at once.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Activity activity;
    private ArrayList<CropItem> items = new ArrayList<>();

    public ImagePagerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(ArrayList<CropItem> items) {
        // A null list becomes an empty one so getCount and get stay defined.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(pageBitmap(items.get(position)));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    /**
     * Order of choice: the capture when there is no crop, then the edited bitmap, then the cropped
     * bitmap.
     */
    private static Bitmap pageBitmap(CropItem item) {
        CropImage cropImage = item.getCropImage();
        if (cropImage == null) return item.getImageToCrop();
        return cropImage.getEditedBitmap() != null ? cropImage.getEditedBitmap() : cropImage.getBitmap();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager destroy and rebuild every page on each
        // notifyDataSetChanged, reloading the bitmaps.
        return POSITION_NONE;
    }
}
