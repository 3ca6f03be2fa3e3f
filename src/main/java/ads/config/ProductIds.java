/*
 * Holds the store product ids of the premium screen as mutable static strings, read and changed
 * without synchronization.
 */
package ads.config;

/** The store products of the premium screen. */
public final class ProductIds {
    /** Subscriptions start with this; every other product is a one-time purchase. */
    public static String SUBSCRIPTION_PREFIX = "pdf.scan.v3.iab.subs";
    /** The plan picked on the premium screen; the weekly plan is preselected. */
    public static String selectedProductId = "pdf.scan.v3.iab.subs_7day";

    /**
     * Only static fields; no instances.
     */
    private ProductIds() {
    }
}
