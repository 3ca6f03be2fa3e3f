/*
 * Process-wide ad settings held as public static, non-final fields, so any code can read or
 * reassign them at runtime and every reader sees the latest value. Two enums list the ad networks
 * and the show modes. Boolean switches sit next to string keys. Default choices are stored as enum
 * ordinals rather than enum values. Frequencies, retry counts and sizes are plain ints. Ad unit
 * identifiers are single strings or bracketed, comma-separated list strings.
 */
package ads.config;

public abstract class AdConfig {

    /**
     * The declaration order fixes each constant's ordinal, and defaultNetwork below depends on
     * those ordinals.
     */
    public enum AdNetwork {
        NO_NET, MAX_NET, GAD_NET, IRON_NET,
        MG_FLEXIBLE, MAX_GAD_INTERSTITIAL, GAD_NO_INTERSTITIAL, GAD_IRON_INTERSTITIAL,
        MAX_IRON_INTERSTITIAL, MET_NET;

        /**
         * Builds a new array on every call, so a caller can change it without affecting other
         * callers; index i holds the constant whose ordinal is i, the same as values().
         */
        public static AdNetwork[] allNetworks() {
            return new AdNetwork[] { NO_NET, MAX_NET, GAD_NET, IRON_NET, MG_FLEXIBLE,
                    MAX_GAD_INTERSTITIAL, GAD_NO_INTERSTITIAL, GAD_IRON_INTERSTITIAL, MAX_IRON_INTERSTITIAL, MET_NET };
        }
    }

    /**
     * The ordinals of these constants are stored in maxNetShowMode and noShowMode, so reordering
     * or inserting constants changes what those ints mean.
     */
    public enum ShowMode {
        NO_SHOW, SHOW_MAX_NET, SHOW_GAD_NET, SHOW_IRON_NET,
        SHOW_GAD_MAX, SHOW_MAX_GA, SHOW_IRON_GA, SHOW_IRON_MAX,
        SHOW_MAX_IRON, SHOW_OPEN_ADS, SHOW_OPEN_ADS_IT, SHOW_MET_NET, SHOW_GA_MET;

        public static ShowMode[] allModes() {
            return new ShowMode[] { NO_SHOW, SHOW_MAX_NET, SHOW_GAD_NET, SHOW_IRON_NET,
                    SHOW_GAD_MAX, SHOW_MAX_GA, SHOW_IRON_GA, SHOW_IRON_MAX,
                    SHOW_MAX_IRON, SHOW_OPEN_ADS, SHOW_OPEN_ADS_IT, SHOW_MET_NET, SHOW_GA_MET };
        }
    }

    public static boolean interstitialEnabled = true;
    public static String hideAdOnBoardingKey = "hideAdOnBoarding";
    public static boolean nativeFullAfterInterEnabled = true;
    public static String showNativeFullAfterInterKey = "showNativeFullAfterInter";
    public static boolean collapseNativeEnabled = true;
    public static String showCollapseNativeKey = "showCollapseNative";
    /**
     * A single comma-separated string holding two codes; nothing here splits it.
     */
    public static String countryList = "US,UK";
    public static String specialCountryKey = "specialCountry";
    public static String missClickKey = "missClick";
    public static boolean missClickEnabled = true;
    /**
     * Stored as an ordinal: MAX_NET is second in AdNetwork, so this is 1. SHOW_MAX_NET gives 1 and
     * NO_SHOW gives 0 in the same way.
     */
    public static int defaultNetwork = AdNetwork.MAX_NET.ordinal();
    public static int maxNetShowMode = ShowMode.SHOW_MAX_NET.ordinal();
    public static int noShowMode = ShowMode.NO_SHOW.ordinal();
    public static boolean navigationBarHiddenEnabled = true;
    public static String hideNavigationBarKey = "hideNavigationBar";
    /**
     * These are plain ints with no unit conversion or range check here.
     */
    public static int adLoadRetries = 1;
    public static int interstitialFrequency = 3;
    public static int nativeFrequency = 3;
    public static int bannerHeightDp = 55;
    public static int bannerWidthDp = 240;
    public static int nativeHeightDp = 60;
    public static int iconSizeDp = 35;
    public static boolean netAdsEnabled = true;

    public static String primaryToken = "YOUR_PRIMARY_TOKEN";
    public static String secondaryToken = "YOUR_SECONDARY_TOKEN";
    public static String emptyString = "";
    public static String tokenA = "YOUR_TOKEN_A";
    public static String tokenB = "YOUR_TOKEN_B";
    public static String tokenC = "YOUR_TOKEN_C";
    public static String tokenD = "YOUR_TOKEN_D";
    public static String tokenE = "YOUR_TOKEN_E";
    public static String tokenF = "YOUR_TOKEN_F";
    public static String tokenG = "YOUR_TOKEN_G";
    public static String tokenH = "YOUR_TOKEN_H";
    public static String tokenI = "YOUR_TOKEN_I";
    public static String tokenJ = "YOUR_TOKEN_J";
    public static String adUnitPrefix = "ca-app-pub-0000000000000000/";
    public static String bannerAdId = "YOUR_BANNER_AD_ID";
    public static String nativeAdId = "YOUR_NATIVE_AD_ID";
    public static String openAdId = "YOUR_OPEN_AD_ID";
    public static String rewardAdId = "YOUR_REWARD_AD_ID";
    public static String fullAdId = "YOUR_FULL_AD_ID";
    public static String appOpenAdId = "YOUR_APP_OPEN_AD_ID";
    /**
     * Lists are kept as text in the form "[a,b,c]", so this one holds three entries once a caller
     * strips the brackets and splits on commas.
     */
    public static String bannerAdIdList = "[YOUR_AD_UNIT_ID_1,YOUR_AD_UNIT_ID_2,YOUR_AD_UNIT_ID_3]";
    public static String nativeAdIdList = "[YOUR_AD_UNIT_ID_1,YOUR_AD_UNIT_ID_2]";
    public static String interstitialAdIdList = "[YOUR_AD_UNIT_ID_1,YOUR_AD_UNIT_ID_2]";
    public static String rewardAdIdList = "[YOUR_AD_UNIT_ID_1,YOUR_AD_UNIT_ID_2]";
    public static String appOpenAdIdList = "[YOUR_AD_UNIT_ID_1]";
}
