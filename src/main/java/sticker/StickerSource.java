/*
 * resolve joins MainApp.getBaseUrl() and path by plain concatenation, adding no separator between
 * them.
 */
package sticker;

import com.dalrezo.richads.networking.basesdk.app.MainApp;

/** Where a sticker that is not on the device yet is loaded from: its path on the sticker server. */
public final class StickerSource {
    private StickerSource() {
    }

    public static String resolve(String path) {
        return MainApp.getBaseUrl() + path;
    }
}
