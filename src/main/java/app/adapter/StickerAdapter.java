/*
 * Lists sticker images in a RecyclerView and hands a tapped sticker's full bitmap to a
 * StickerLoadListener. Binding draws each thumbnail into the item's ImageView with Glide, and a
 * tap loads the same entry again as a Bitmap and forwards it once it is ready. The urlEncoded flag
 * picks the source in both paths: when false each string goes through StickerSource.resolve, and
 * when true it is loaded as given. The urls list is read on every bind, count and click, so
 * callers that change it must notify the adapter themselves.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelveno.scan.scannerdocumentview.R;

import java.util.ArrayList;

import sticker.StickerSource;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    public ArrayList<String> urls;
    public boolean urlEncoded = false;
    public int size;
    public Context context;
    /**
     * Receives one bitmap per completed tap load; it is not called when a load fails, since only
     * onResourceReady forwards anything.
     */
    public StickerLoadListener listener;

    public StickerAdapter(
            final Context context,
            final ArrayList<String> urls,
            final int size,
            final StickerLoadListener listener,
            final Boolean urlEncoded
    ) {
        this.context = context;
        // Unboxes the Boolean argument, so passing null throws NullPointerException here.
        this.urlEncoded = urlEncoded;
        this.urls = urls;
        this.size = size;
        this.listener = listener;
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public RelativeLayout  wrapper;
        public StickerViewHolder(@NonNull final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.txt_vp_item_list);
            wrapper = itemView.findViewById(R.id.sticker_wrapper);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(final View v) {
            // Position in this adapter at click time, used to read the url of the tapped entry.
            final int position = getBindingAdapterPosition();
            final String url = urls.get(position);
            // Same source choice as bindSticker, so the delivered bitmap comes from the same
            // location as the thumbnail shown.
            if (!isUrlEncoded(StickerAdapter.this)) {
                Glide.with(context).asBitmap().load(
                        StickerSource.resolve(url)
                ).into(
                        new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap resource,
                                    @Nullable Transition<? super Bitmap> transition
                            ) {
                                // Glide delivers the decoded bitmap on the main thread, so the
                                // listener may touch views directly.
                                listener.onStickerLoaded(resource);
                            }

                            // Left empty: the adapter keeps no reference to the bitmap that would
                            // need dropping when Glide clears the target.
                            @Override
                            public void onLoadCleared(
                                    @Nullable Drawable placeholder
                            ) {
                            }

                        }
                );
            } else {
                Glide.with(context).asBitmap().load(
                        url
                ).into(
                        new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap resource,
                                    @Nullable Transition<? super Bitmap> transition
                            ) {
                                listener.onStickerLoaded(resource);
                            }

                            @Override
                            public void onLoadCleared(
                                    @Nullable Drawable placeholder
                            ) {

                            }
                        }
                );
            }
        }
    }

    public void bindSticker(
            final StickerAdapter.StickerViewHolder holder,
            final int position
    ) {
        // Any exception from reading the list or starting the Glide request is swallowed, leaving
        // the ImageView with whatever it showed before.
        try {
            if (!urlEncoded) {
                // Glide ties the request to context and, because it loads into the ImageView,
                // replaces any earlier request on a recycled holder.
                Glide.with(context).load(
                        StickerSource.resolve(
                                urls.get(position)
                        )
                ).into(
                        holder.imageView
                );
            } else {
                Glide.with(context).load(
                        urls.get(position)
                ).into(
                        holder.imageView
                );
            }
        } catch (Exception ignored) {
        }
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent,
            final int viewType
    ) {
        // Inflates without attaching (false) because RecyclerView attaches the item view itself;
        // the parent is passed only for its layout params.
        return new StickerViewHolder(
                LayoutInflater.from(
                        context
                ).inflate(
                        R.layout.dalrezo_sticker_item,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(
            @NonNull StickerViewHolder holder,
            int position
    ) {
        bindSticker(
                holder,
                position
        );
    }

    @Override
    public int getItemCount() {
        // Item count follows the url list size, read on every call.
        return urls.size();
    }

    /**
     * Static accessor for the flag, used by the view holder's click path.
     */
    public static boolean isUrlEncoded(StickerAdapter adapter) {
        return adapter.urlEncoded;
    }

    public interface StickerLoadListener {
        void onStickerLoaded(Bitmap bitmap);
    }
}
