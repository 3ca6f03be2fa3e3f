package ralbevan.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the store page of an app, or a web link; throws ActivityNotFoundException when nothing can. */
public final class AppLinkOpener {
    private AppLinkOpener() {
    }

    public static void openApp(Context context, String packageName) {
        open(context, Uri.parse("market://details?id=" + packageName));
    }

    public static void openLink(Context context, String url) {
        open(context, Uri.parse(url));
    }

    private static void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Needed when the context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
