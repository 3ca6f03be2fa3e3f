/*
 * Delegates to BitmapFilters.getStoragePath, so the output folder is defined in one place.
 */
package app.scan;

/** Paths of the scanner's output. */
public abstract class AppConstants {

    /** Folder the scanner writes its PDFs to, ending in a separator (listed by My Files' Scan page). */
    public static String getAppDownloadFilePath() {
        return BitmapFilters.getStoragePath();
    }
}
