/*
 * Reads the locale list of the context's current configuration on every call, so it follows a
 * language change without caching.
 */
package app.language;

import android.content.Context;

/** The language the app shows, for prompts that ask for replies in it. */
public class LanguageUtils {

    /** The language code of the context's first locale, for example "en". */
    public static String getLanguageCode(Context context) {
        // get(0) is the highest-priority locale, and getLanguage drops the region, so en-GB yields
        // en.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
