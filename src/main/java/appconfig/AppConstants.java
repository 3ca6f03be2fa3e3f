/*
 * Shared configuration names for the app: string keys used to look up ad, tracking, AI and
 * preference settings, plus a few default numbers, flags, path pieces and analytics event names.
 * Every field is public, static and not final, so any code can reassign a value at runtime and all
 * readers then see the new value. The class is abstract and extends AdConfig, so it serves only as
 * a static holder and adds no instance behaviour. The one method resolves a string resource by
 * name at runtime.
 */
package appconfig;

import android.content.Context;

import ads.config.AdConfig;

/**
 * Các tên hằng số và key dùng chung của app
 */
public abstract class AppConstants extends AdConfig {

    /**
     * Setting keys for the Google ad network variants (banner, interstitial, native, app open,
     * timeout). Each field holds the key name, not the ad unit itself.
     */
    public static String gadBannerLiveKey = "gad_banner_live";
    public static String gadBanner0GlobalKey = "gad_banner_global0";
    public static String gadBannerGlobalKey = "gad_banner_global";
    public static String gadInterstitialGlobalLiveKey = "gad_it_global_live";
    public static String gadInterstitialSplashLiveKey = "gad_it_splash_live";
    public static String gadInterstitialKey = "gad_it0";
    public static String gadNativeGlobal0Key = "gad_nt_global0";
    public static String gadNativeGlobalLiveKey = "gad_nt_global_live";
    public static String gadOpenKey = "gad_open0";
    public static String gadRectBannerLiveKey = "gad_rbanner_live";
    public static String gadTimeoutKey = "gad_timeout";
    /**
     * Unlike its neighbours this is a plain default number, not a key name, and it can be
     * overwritten at runtime because it is not final.
     */
    public static int bannerRefreshSeconds = 30;
    public static String nativeTimeReloadKey = "native_timereload";
    /**
     * Also a plain default number rather than a key; its value matches the refresh default above
     * but the two are separate fields and can be changed independently.
     */
    public static int splashTimeoutSeconds = 30;

    /**
     * Setting keys for the AppLovin MAX ad variants, following the same naming scheme as the
     * Google keys above.
     */
    public static String maxNativeGlobalKey = "max_nt_global";
    public static String maxBannerGlobalKey = "max_banner_global";
    public static String maxBannerLiveKey = "max_banner_live";
    public static String maxNativeGlobalLiveKey = "max_nt_global_live";
    public static String maxInterstitialLiveKey = "max_it_live";
    public static String maxInterstitialSplashKey = "max_it_splash";
    public static String maxInterstitialSplashLiveKey = "max_it_splash_live";
    public static String maxOpenAdKey = "max_openad";
    public static String maxOpenAdLiveKey = "max_openad_live";

    /**
     * Setting keys for the ironSource ad variants.
     */
    public static String ironNativeGlobalKey = "iron_nt_global";
    public static String ironNativeLiveKey = "iron_nt_live";
    public static String ironBannerGlobalKey = "iron_banner_global";
    public static String ironBannerLiveKey = "iron_banner_live";
    public static String ironInterstitialLiveKey = "iron_it_live";
    public static String ironInterstitialSplashLiveKey = "iron_it_splash_live";
    public static String ironFullKey = "iron_full";

    /**
     * Keys for behaviour switches around ad timing, consent, splash and store details. The string
     * values differ in case style and spelling from their field names, so lookups must use the
     * value exactly as written here.
     */
    public static String waitToShowKey = "wait_to_show";
    public static String waitOpenShowKey = "wait_open_show";
    public static String showConsentKey = "showConsent";
    public static String inlineAdViewKey = "inlineAdview";
    public static String openAppCrashKey = "open_app_crash";
    public static String splashRandomKey = "splashRandom";
    public static String showAdPreKey = "show_ad_pre";
    public static String showSplashKey = "showSplash";
    public static String expandedBannerKey = "expanedBanner";
    public static String domainNameKey = "domainName";
    public static String storeIdKey = "storeID";

    /**
     * Keys for tracking and publisher identifiers.
     */
    public static String adjustIdKey = "adjust_id";
    public static String adjustTokenEventKey = "adj_token_event";
    public static String adjustModeKey = "adjust_mode";
    public static String tyroIdKey = "tyro_id";
    public static String ironIdKey = "iron_id";
    public static String idPubPrefixKey = "id_pub_prefix";

    public static String gadPreloadKey = "gad_preload";
    public static String gadWaterfallKey = "gad_waterfall";

    /**
     * Keys for priority and reserve flags and the miss-click size setting.
     */
    public static String priorityFlagKey = "flagPriority";
    public static String reserveFlagKey = "flagReserver";
    public static String sizeMissClickKey = "sizeMissClick";

    /**
     * Network names used as labels. Comparisons against these must match case exactly, for example
     * "appLovin" and "ironSource".
     */
    public static String admobName = "admob";
    public static String appLovinName = "appLovin";
    public static String ironSourceName = "ironSource";

    /**
     * Preference keys under which an AI key and AI type are saved.
     */
    public static String aiKeyPrefKey = "ai_key";
    public static String aiTypePrefKey = "ai_type";

    public static String defaultEncodedValue = "sI2kRP6HT2ZvcJKoo39xk4S6NtFkgIv9kTw9K_ETEAuM2Z36W4Mt24DliEfsucnHzNncxmu2FcTxCVJqFZhRsA";

    /**
     * Keys for per-format lists of ad entries: interstitial, native, banner and open.
     */
    public static String listInterstitialKey = "list_it";
    public static String listNativeKey = "list_nt";
    public static String listBannerKey = "list_banner";
    public static String listOpenKey = "list_op";

    public static boolean debugFlagA = false;
    public static boolean debugFlagB = true;
    public static boolean debugFlagC = false;
    public static boolean debugFlagD = false;
    public static boolean debugFlagE = true;
    public static boolean debugFlagF = false;

    public static String adMobAppIdPrefix = "ca-app-pub";

    /**
     * Built from a char array instead of a literal. new String(char[]) makes a new, non-interned
     * instance, so comparing it with == against an equal literal gives false; always use equals.
     */
    public static String httpBaseUrl = new String(new char[]{'h', 't', 't', 'p', ':', '/', '/',
            'a', 'd', 's', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '/'});

    public static String httpsBaseUrl = new String(new char[]{'h', 't', 't', 'p', 's', ':',
            '/', '/', 'a', 'd', 's', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e', '/'});

    /**
     * Preference key built the same char-by-char way, which gives the same text as writing the
     * letters as a literal.
     */
    public static String adsPrefHttpsKey = new String(new char[]{'A', 'D', 'S', '_', 'P', 'R',
            'E', 'F', '_', 'H', 'T', 'T', 'P', 'S'});

    public static String defaultAiModel = "gpt-4o";

    /**
     * This key and the next one are preference keys for house-ad data and for the time the
     * house-ad data was last recorded.
     */
    public static String prefAllHouseadKey = new String(new char[]{'P', 'R', 'E', 'F', '_', 'A',
            'L', 'L', '_', 'H', 'O', 'U', 'S', 'E', 'A', 'D'});
    public static String currentTimeHouseadKey = new String(new char[]{'C', 'U', 'R', 'R', 'E',
            'N', 'T', '_', 'T', 'I', 'M', 'E', '_', 'H', 'O', 'U', 'S', 'E', 'A', 'D'});

    /**
     * Path pieces meant to be joined. photoupPath already ends with the separator, so photoupPath
     * + thumbFolder gives "photoup/Thumb" with no extra "/" needed. Between thumbFolder and a file
     * name, pathSeparator must be added.
     */
    public static String pathSeparator = "/";
    public static String photoupPath = new String(new char[]{'p', 'h', 'o', 't', 'o', 'u', 'p', '/'});
    public static String thumbFolder = new String(new char[]{'T', 'h', 'u', 'm', 'b'});
    public static String originalFolder = new String(new char[]{'O', 'r', 'i', 'g', 'i', 'n', 'a', 'l'});

    //==============EVENT===============//
    public static String bannerEventName = "BANNER_EVENT";
    /**
     * Event names sent to analytics. The string value, not the field name, is what gets logged, so
     * renaming a field is harmless but changing a value splits the event history.
     */
    public static String applovinNativeEventName = "APPLOVIN_NATIVE_EVENT";
    public static String rectNativeEventName = "RECT_NATIVE_EVENT";
    public static String fbBannerEventName = "FB_BANNER_EVENT";
    public static String fbRectBannerEventName = "FB_RECT_BANNER_EVENT";

    public static String qualityNativeEventName = "QUALITY_NATIVE_EVENT";
    public static String interstitialEventName = "INTERSTITIAL_EVENT";
    public static String videoRewardedShowEventName = "VIDEO_REWARED_SHOW_EVENT";

    public static String interstitialEditEventName = "INTERSTITIAL_EIDT_EVENT";
    public static String interstitialSlideEventName = "INTERSTITIAL_SLIDE_EVENT";
    public static String interstitialResultEventName = "INTERSTITIAL_RESULT_EVENT";
    public static String maxfEventName = "MAXF_EVENT";

    /**
     * Names logged when the user denies or allows a permission request.
     */
    public static String userDenyPermissionEvent = "USER_DENY_PERMISSION";
    public static String userAllowPermissionEvent = "USER_ALLOW_PERMISSION";

    //--click
    public static String videoRewardedClickEventName = "VIDEO_REWARED_CLICK_EVENT";
    public static String videoFbRewardedClickEventName = "VIDEO_FBREWARED_CLICK_EVENT";
    //--fail
    public static String splashNativeFailEventName = "SPLASH_NATIVE_FAIL_EVENT";

    public static String videoRewardedFailEventName = "VIDEO_REWARED_FAIL_EVENT";
    public static String videoFbRewardedFailEventName = "VIDEO_FB_REWARED_FAIL_EVENT";

    public static String exitNativeEventName = "EXIT_NATIVE_EVENT";
    //--click
    public static String splashNativeClickEventName = "SPLASH_NATIVE_CLICK_EVENT";
    public static String videoRewardedDoneEventName = "VIDEO_REWARED_DONE_EVENT";
    public static String videoRewardedCloseEventName = "VIDEO_REWARED_CLOSE_EVENT";
    public static String stickerNativeEventName = "STICKER_NATIVE_EVENT";

    //================tips
    public static String clickFeatureFromTipsEvent = "EVENT_CLICK_FEATURE_FROM_TIPS_ACTIVITY";
    public static String clickSlideFromTipsEvent = "EVENT_CLICK_SLIDE_FROM_TIPS_ACTIVITY";
    public static String goMainFromTipsEvent = "EVENT_GO_MAIN_FROM_TIPS_ACTIVITY";
    //================END_tips


    public static String FB_INTERSTITIAL_EVENT_NAME = "FBINTERSTITIAL_EVENT";

    /**
     * Looks up a string resource id by name in the app's own package at runtime. getIdentifier
     * returns 0 when no string with that name exists, so callers must check for 0 before passing
     * the id to getString.
     */
    public static int getStringResourceId(final Context c, final String name) {
        return c.getResources().getIdentifier(name, "string", c.getPackageName());
    }
}
