package pdfbox.config;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public abstract class AssetLoader {
    public static AssetManager assets;

    /**
     * Keeps the asset manager of the application context.
     *
     * @param context context whose application assets are used
     */
    public static void init(Context context) {
        // Keeping the application context's assets avoids holding on to an Activity.
        assets = context.getApplicationContext().getAssets();
    }
    public static boolean isReady() {
        return assets != null;
    }
    public static InputStream openAsset(String assetName) throws IOException {
        // Call init first. Before that, assets is null and this throws NullPointerException.
        return assets.open(assetName);
    }
}
