/*
 * execute pulls the video id out of a link, fetches baseUrl + "watch?v=" + id with OkHttp on its
 * own thread, reads two meta tags from the page and hands the result to deliver, which reports on
 * the main looper.
 */
package youtube;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import video.VideoInfo;

/**
 * Loads the title and description of a video from its watch page (the page's "title" and
 * "description" meta tags). The callback runs on the main thread.
 */
public class YoutubeInfoLoader {
    /** Address of the video site (a setting: tests point it elsewhere). */
    public static String baseUrl = "https://www.youtube.com/";

    private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/shorts/|/embed/|/live/)([\\w-]{11})");

    public interface Callback {
        void onError();

        void onSuccess(VideoInfo videoInfo);
    }

    private final Callback callback;

    public YoutubeInfoLoader(Callback callback) {
        this.callback = callback;
    }

    public void execute(String link) {
        Matcher m = VIDEO_ID.matcher(link);
        // A link with no recognisable id fails at once, without a request.
        if (!m.find()) {
            deliver(null);
            return;
        }
        Request request = new Request.Builder().url(baseUrl + "watch?v=" + m.group(1)).build();
        new OkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // An error status reads as an empty page, so both meta lookups miss and onError
                // follows.
                String page = response.isSuccessful() ? response.body().string() : "";
                String title = meta(page, "title");
                String description = meta(page, "description");
                // The title decides success; a missing description becomes an empty string.
                deliver(title == null ? null : new VideoInfo(title, description == null ? "" : description));
            }
        });
    }

    private static String meta(String page, String name) {
        // Matches only name before content, both double-quoted; Html.fromHtml then decodes
        // entities, turning &amp; into &.
        Matcher m = Pattern.compile("<meta name=\"" + name + "\" content=\"([^\"]*)\"").matcher(page);
        return m.find() ? Html.fromHtml(m.group(1), Html.FROM_HTML_MODE_LEGACY).toString() : null;
    }

    private void deliver(VideoInfo info) {
        // OkHttp calls back on its own threads, so results are posted to the main looper before
        // the callback runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info == null) {
                callback.onError();
            } else {
                callback.onSuccess(info);
            }
        });
    }
}
