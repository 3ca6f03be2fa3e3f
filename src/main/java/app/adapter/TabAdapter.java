/*
 * Builds the tab strip for a ViewPager of sticker groups on top of
 * DalrezoRecyclerTabLayout.Adapter. The tab count comes from the pager's adapter. Each tab's title
 * is chosen from the StickerId constant whose ordinal equals the tab position, and a tap moves the
 * pager to that tab. Highlighting depends on getCurrentIndicatorPosition from the base adapter:
 * binding compares each position with it to pick the title color, the marker's visibility and the
 * selected state. Tab order therefore has to follow the declaration order of StickerId.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.scan.StickerId;

import com.pelveno.scan.scannerdocumentview.R;
import com.pelveno.scan.scannerdocumentview.views.DalrezoRecyclerTabLayout;

public class TabAdapter extends DalrezoRecyclerTabLayout.Adapter {
    public Context context;
    /**
     * Captured once in the constructor; later setAdapter calls on the pager are not seen, so the
     * tab count keeps following this instance.
     */
    public PagerAdapter pagerAdapter;

    public TabAdapter(ViewPager pager, Context context) {
        super(pager);
        // The pager must already have its adapter set; otherwise pagerAdapter is null and
        // getItemCount throws NullPointerException.
        this.pagerAdapter = pager.getAdapter();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Tab count mirrors the page count, so each page gets one tab and bindTab's positions stay
        // within the page range.
        return pagerAdapter.getCount();
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout selectWrapper;
        public TextView titleView;

        public TabViewHolder(@NonNull final View itemView) {
            super(itemView);
            selectWrapper = itemView.findViewById(R.id.rl_select_sticker);
            titleView = itemView.findViewById(R.id.text_top_tap);
            // A method reference keeps the click handling in onItemClicked; the whole item view is
            // the touch target, not only the title.
            itemView.setOnClickListener(this::onItemClicked);
        }

        public final void onItemClicked(final View view) {
            // A tap only selects the page here; the highlight in this class is applied only in
            // bindTab, so it shows once the row is bound again.
            getViewPager().setCurrentItem(
                    getAdapterPosition()
            );
        }
    }

    public void bindTab(
            final TabViewHolder holder,
            final int position
    ) {
        // Uses the position as an ordinal: position 0 maps to the first declared StickerId, and
        // position 3 maps to the fourth. The pager must not have more pages than StickerId has
        // constants, or the array index throws ArrayIndexOutOfBoundsException.
        final StickerId stickerType = StickerId.values()[position];
        // Titles are fixed English strings, not string resources, so they are not localized.
        switch (stickerType){
            case STICKEREMOJI:
                holder.titleView.setText("Emoji");
                break;
            case STICKERJEWELRY:
                holder.titleView.setText("Jewelry");
                break;
            case STICKERSCHOOL:
                holder.titleView.setText("School");
                break;
            case STICKERRINGS:
                holder.titleView.setText("Rings");
                break;
            case STICKERDIADEM:
                holder.titleView.setText("Diadem");
                break;
            case STICKERBIRTHDAY:
                holder.titleView.setText("Birthday");
                break;
            case STICKERLOVE:
                holder.titleView.setText("Love");
                break;
            case STICKERCAT:
                holder.titleView.setText("Cat");
                break;
            case STICKERTATOO:
                holder.titleView.setText("Tatoo");
                break;
            case STICKERPET:
                holder.titleView.setText("Pet");
                break;
            case STICKERCHEEK:
                holder.titleView.setText("Cheek");
                break;
            case STICKERHAIR:
                holder.titleView.setText("Hair");
                break;
            case STIKERANIMAL:
                holder.titleView.setText("Animal");
                break;
            case STICKERGLASSES:
                holder.titleView.setText("Glasses");
                break;
            case STICKERMAKEUP:
                holder.titleView.setText("Makeup");
                break;
            case STICKERTEXT:
                holder.titleView.setText("Text");
                break;
            case STICKERHEARD:
                holder.titleView.setText("Heard");
                break;
            case STICKERSALE:
                holder.titleView.setText("Sale");
                break;
            case STICKERGIDDY:
                holder.titleView.setText("Giddy");
                break;
            case STICKERTIE:
                holder.titleView.setText("Tie");
                break;
            case STICKERHAT:
                holder.titleView.setText("Hat");
                break;
            case STICKERFACE:
                holder.titleView.setText("Face");
                break;
            case STICKERMUSCLE:
                holder.titleView.setText("Muscle");
                break;
            case STICKEROTHER:
                holder.titleView.setText("Other");
                break;
            case STICKERSPACE:
                holder.titleView.setText("Space");
                break;
            case STICKERFRUIT:
                holder.titleView.setText("Fruit");
                break;
            case STICKERCATFACE:
                holder.titleView.setText("CatFace");
                break;
            case STICKERNEWYEAR:
                holder.titleView.setText("NewYear");
                break;
            case STICKERTRAVEL:
                holder.titleView.setText("Travel");
                break;
            case STICKERCHRISTMAS:
                holder.titleView.setText("Christmas");
                break;
            case STICKERSIXPACK:
                holder.titleView.setText("Sixpack");
                break;
            case STICKERTYPO:
                holder.titleView.setText("Typo");
                break;
            case STICKERHALLOWEEN:
                holder.titleView.setText("Halloween");
                break;
            case STICKERWEATHER:
                holder.titleView.setText("Weather");
                break;
            case STICKERDATE:
                holder.titleView.setText("Date");
                break;
            case STICKEREYE:
                holder.titleView.setText("Eye");
                break;
            case STICKERBABY:
                holder.titleView.setText("Baby");
                break;
            case STICKERCREAM:
                holder.titleView.setText("Cream");
                break;
            case STICKERWINGS:
                holder.titleView.setText("Wings");
                break;
            case STICKERCROWN:
                holder.titleView.setText("Crown");
                break;
            case STICKERHEART:
                holder.titleView.setText("Heart");
                break;
            case STICKERAVATAR:
                holder.titleView.setText("Avatar");
                break;
        }
        // Example: with the indicator at 2, the holder at position 2 gets
        // main_color_selected_theme and a visible marker, while position 3 gets
        // color_text_title_theme and no marker.
        if (position == getCurrentIndicatorPosition()) {
            holder.titleView.setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.main_color_selected_theme
                    )
            );
            holder.selectWrapper.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setTextColor(
                    ContextCompat.getColor(
                            context,
                            R.color.color_text_title_theme
                    )
            );
            // GONE rather than INVISIBLE, so an unselected tab's marker takes no layout space.
            holder.selectWrapper.setVisibility(View.GONE);
        }
        // Also sets the view's selected state for any state-dependent drawable or color on the
        // title, using the same comparison as above.
        holder.titleView.setSelected(position == getCurrentIndicatorPosition());
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent,
            final int viewType
    ) {
        // Inflates with the parent's context so theme attributes come from the hosting view;
        // attachToRoot is false because RecyclerView attaches items itself.
        return new TabViewHolder(
                LayoutInflater.from(
                        parent.getContext()
                ).inflate(
                        R.layout.dalrezo_top_tab_view,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position
    ) {
        // The cast holds because onCreateViewHolder only ever creates TabViewHolder instances.
        bindTab(
                (TabViewHolder) holder,
                position
        );
    }
}
