/*
 * Shows RalbeVanBean rows, loads each row's icon through RalbeVanImageLoader and opens an app or
 * link when a row is tapped. The layout int is fixed at construction and selects both the inflated
 * layout and the binding extras. onCreateViewHolder inflates the layout and registers the holder
 * as the row's click listener. bindRalbeVanHolder fills the title, icon and hot badge, plus the
 * description and underlined action text in the vertical layout. On a click the package name is
 * preferred through AppLinkOpener.openApp, otherwise the bean link is opened through
 * AppLinkOpener.openLink.
 */
package ralbevan.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.libs.ads.houseads.R;
import com.obravia.libs.ads.houseads.bean.RalbeVanBean;
import com.safedk.android.utils.Logger;

import ralbevan.image.RalbeVanImageLoader;
import ralbevan.link.AppLinkOpener;

/**
 * Binds RalbeVanBean rows into one of five layouts, chosen by layoutType, which holds a LayoutType
 * ordinal.
 */
public class RalbeVanAdapter extends BaseListAdapter {

    public String tag = this.getClass().getName();
    /**
     * This field shadows the base class context; both hold the same object passed to the
     * constructor.
     */
    public Context context;
    /**
     * The value is compared against ordinals, so reordering the LayoutType constants changes which
     * layout each stored int selects.
     */
    public int layoutType;
    public RalbeVanImageLoader adsTracker;

    public RalbeVanAdapter(Context context, int layoutType) {
        super(context);
        this.context = context;
        this.layoutType = layoutType;
        adsTracker = new RalbeVanImageLoader(context);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        bindRalbeVanHolder((RalbeVanViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        // The vertical layout shows at most five rows: e.g. 8 items give 5, 3 items give 3, and a
        // null or empty list gives 0.
        if (layoutType == LayoutType.TYPE_VERTICAL_1.ordinal()) {
            if (getItems() == null || getItems().isEmpty()) return 0;
            return getItems().size() >= 5 ? 5 : getItems().size();
        }
        return super.getItemCount();
    }

    @Override
    public RalbeVanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (layoutType == LayoutType.TYPE_HORIZONTAL_0.ordinal()) {
            view = inflater.inflate(R.layout.ralbevan_item_top_sug_2, parent, false);
        } else if (layoutType == LayoutType.TYPE_HORIZONTAL_SIMPLE_3.ordinal()) {
            view = inflater.inflate(R.layout.ralbevan_item_top_sug_simple_hori, parent, false);
        } else if (layoutType == LayoutType.TYPE_HORIZONTAL_HD_6_4.ordinal()) {
            view = inflater.inflate(R.layout.ralbevan_item_top_sug_hori_hd6, parent, false);
        } else if (layoutType == LayoutType.TYPE_VERTICAL_1.ordinal()) {
            view = inflater.inflate(R.layout.ralbevan_item_top_sug_vertical, parent, false);
        } else
            view = inflater.inflate(R.layout.ralbevan_item_top_sug_grid_vertical, parent, false);
        RalbeVanViewHolder viewHolder = new RalbeVanViewHolder(view);
        // The whole row is clickable. The holder reads its adapter position at click time, so no
        // listener needs to be set per bind.
        view.setOnClickListener(viewHolder);
        return viewHolder;
    }

    public void bindRalbeVanHolder(RalbeVanViewHolder viewHolder, int pos) {
        final RalbeVanBean ralbeVanBean = (RalbeVanBean) getItem(pos);
        // Positions 0, 1 and 2 show the hot badge. INVISIBLE rather than GONE keeps the badge's
        // space, and the else branch resets recycled holders.
        if (pos < 3) {
            viewHolder.hotBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.hotBadge.setVisibility(View.INVISIBLE);
        }
        adsTracker.load(viewHolder.icon, ralbeVanBean);
        viewHolder.titleText.setText(ralbeVanBean.getBean_title());
        if (layoutType == LayoutType.TYPE_VERTICAL_1.ordinal()) {
            // The underline spans the full action text that the inflated layout already holds.
            SpannableString content = new SpannableString(viewHolder.actionText.getText());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            viewHolder.actionText.setText(content);
            // A null or empty description falls back to the txt_default_des string resource.
            if (TextUtils.isEmpty(ralbeVanBean.getBean_content())) {
                viewHolder.contentText.setText(context.getResources().getString(R.string.txt_default_des));
            } else {
                viewHolder.contentText.setText(ralbeVanBean.getBean_content());
            }
        }
    }

    /**
     * Looks up the row's views once per holder and also serves as the row's click listener.
     */
    public class RalbeVanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;
        public ImageView icon;
        public TextView contentText;
        public ImageView hotBadge;
        public ImageView starRating;
        public TextView actionText;

        public RalbeVanViewHolder(View convertView) {
            super(convertView);
            icon = convertView.findViewById(R.id.img_icon_adsdk);
            titleText = convertView.findViewById(R.id.tv_ralbevan_name);
            actionText = convertView.findViewById(R.id.tv_get);
            contentText = convertView.findViewById(R.id.tv_ralbevan_content);
            hotBadge = convertView.findViewById(R.id.img_hot_adsdk);
            starRating = convertView.findViewById(R.id.star_rate);
        }

        @Override
        public void onClick(View v) {
            // The bean is read from the current adapter position at click time rather than
            // captured at bind time.
            final RalbeVanBean appEntity = (RalbeVanBean) getItem(getAdapterPosition());
            if (appEntity == null) return;
            try {
                String packageName = appEntity.getPackage_name();
                // A non-empty package name wins over the link; e.g. a bean with both set opens the
                // app, and the link is tried only if that throws ActivityNotFoundException.
                if (!TextUtils.isEmpty(packageName)) {
                    AppLinkOpener.openApp(RalbeVanAdapter.this.context, packageName);
                } else {
                    String mLink = appEntity.getBean_link();
                    AppLinkOpener.openLink(RalbeVanAdapter.this.context, mLink);
                }
            } catch (ActivityNotFoundException e) {
                // If no activity handles the first attempt, a non-empty bean link is tried again
                // as a plain ACTION_VIEW intent.
                String link = appEntity.getBean_link();
                if (TextUtils.isEmpty(link)) return;
                try {
                    startActivityLogged(RalbeVanAdapter.this.context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
    }

    // Logs the call through SafeDK before starting the activity
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is still logged, but nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public enum LayoutType {
        TYPE_HORIZONTAL_0,
        TYPE_VERTICAL_1,
        TYPE_GRID_VERTICAL_2,
        TYPE_HORIZONTAL_SIMPLE_3,
        TYPE_HORIZONTAL_HD_6_4;

        /**
         * Returns a new array on each call in declaration order, so index i matches ordinal i and
         * the int stored in layoutType.
         */
        public static LayoutType[] allTypes() {
            return new LayoutType[]{
                    TYPE_HORIZONTAL_0,
                    TYPE_VERTICAL_1,
                    TYPE_GRID_VERTICAL_2,
                    TYPE_HORIZONTAL_SIMPLE_3,
                    TYPE_HORIZONTAL_HD_6_4
            };
        }
    }
}
