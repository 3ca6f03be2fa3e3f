/*
 * Glide fetches whatever bean.getBean_icon() returns and sets it on the given view asynchronously;
 * requests are scoped to the context passed to the constructor.
 */
package ralbevan.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obravia.libs.ads.houseads.bean.RalbeVanBean;

/** Loads the icon of a house ad. */
public class RalbeVanImageLoader {
    private final Context context;

    public RalbeVanImageLoader(Context context) {
        this.context = context;
    }

    public void load(ImageView view, RalbeVanBean bean) {
        Glide.with(context).load(bean.getBean_icon()).into(view);
    }
}
