/*
 * Runs the purchase and restore flow for premium and ad-removal products. connectAndQueryProduct
 * makes sure a ready BillingClient exists, queryProductDetails fetches one product ID, and
 * onProductDetailsResult either launches the purchase flow or calls queryPurchases. Those query
 * results come back through refreshInAppPurchases and refreshSubscriptionPurchases and are applied
 * on the UI thread by restorePurchases. handlePurchases acknowledges new purchases and grants
 * entitlements once they are acknowledged, while queryPurchaseHistory starts a two-stage history
 * restore. The only state these paths share is the AppPrefs premium and ad-removed flags, and a
 * success dialog is shown only when a flag changes from false to true.
 */
package com.rallavo.libbase.premium;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import appconfig.AppPrefs;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;
import com.rallavo.libbase.R;

import java.util.List;

import ads.config.ProductIds;
import ads.dialog.RemoveAdsDialog;

/**
 * Only static helpers; being abstract, the class itself is never instantiated.
 */
public abstract class PremiumBillingUtils {
    /**
     * Acts only on product IDs equal to ProductIds.selectedProductId and checks every product ID
     * inside each purchase. A PURCHASED purchase that is not yet acknowledged is only acknowledged
     * in this pass, and ackPurchase receives the result. Entitlements are granted on a later call
     * that sees isAcknowledged true. Example: an acknowledged remove_ads purchase while
     * isAdRemoved is false sets the flag and shows RemoveAdsDialog; a repeat call finds the flag
     * set and shows nothing.
     */
    public static void handlePurchases(Activity activity, List<Purchase> purchases, BillingClient client,
                                       AcknowledgePurchaseResponseListener ackPurchase) {
        for (Purchase purchase : purchases) {
            new StringBuilder().append("handlePurchases: skulist = ").append(purchase.getProducts());

            for (int i = 0; i < purchase.getProducts().size(); i++) {
                new StringBuilder().append("handlePurchases: skulist = ").append(purchase.getProducts().get(i));
                if (ProductIds.selectedProductId.equals(purchase.getProducts().get(i))) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams acknowledgePurchaseParams =
                                    AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(purchase.getPurchaseToken())
                                            .build();

                            // Acknowledgement is asynchronous, so nothing is granted here; the
                            // grant happens when the purchase is seen again as acknowledged.
                            client.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                        } else {
                            // Subscription-prefixed IDs and the forever product both mean premium;
                            // the isPremium check keeps the success dialog from showing twice.
                            if ((purchase.getProducts().get(i).startsWith(ProductIds.SUBSCRIPTION_PREFIX))
                                    || (purchase.getProducts().get(i).equals("pdf.scan.v3.iab.product.forever"))) {

                                new StringBuilder().append("handlePurchases: getIsPremium").append(AppPrefs.isPremium());

                                //if user is currently not premium
                                if (!AppPrefs.isPremium()) {
                                    //set and display premium success
                                    AppPrefs.setPremium(true);
                                    new StringBuilder().append("handlePurchases: after set Pre getIsPremium = ").append(AppPrefs.isPremium());
                                    showPremiumSuccessDialog(activity, null);
                                }
                            }

                            //if product is ad removal
                            if (purchase.getProducts().get(i).equals("pdf.scan.v3.iab.product.remove_ads")) {
                                new StringBuilder().append("handlePurchases: getIsRemoveAd").append(AppPrefs.isAdRemoved());
                                //if user has not removed ad
                                if (!AppPrefs.isAdRemoved()) {
                                    //set ad removed and display successful removed message
                                    AppPrefs.setAdRemoved(true);
                                    showRemoveAdsDialog(activity);
                                }
                            }
                        }
                        //if purchase is pending
                    } else if (ProductIds.selectedProductId.equals(purchase.getProducts().get(i))
                            && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        //show pending toast
                        activity.runOnUiThread(() -> showPurchasePendingToast(activity));
                    } else if (ProductIds.selectedProductId.equals(purchase.getProducts().get(i))
                            && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        //set premium status to false and display purchase unknown toast
                        AppPrefs.setPremium(false);
                        AppPrefs.setAdRemoved(false);

                        activity.runOnUiThread(() -> showPurchaseUnknownToast(activity));
                    } else {
                        new StringBuilder().append("handlePurchases: purchase = ").append(purchase).append("\n").append(purchase.getProducts());
                    }
                }
            }

        }
    }

    public static void showPurchasePendingToast(Activity activity) {
        Toast.makeText(activity.getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
    }

    public static void showPurchaseUnknownToast(Activity activity) {
        Toast.makeText(activity.getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the result of the in app purchases query.
     */
    public static void refreshInAppPurchases(Activity activity, String productId, BillingResult billingResult, List<Purchase> list_INAPP) {
        //if an error has occurred
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            new StringBuilder().append("Problem getting purchases: ").append(billingResult.getDebugMessage());

        } else {
            new StringBuilder().append("refreshPurchasesAsync: list_INAPP = ").append(list_INAPP);

            //execute when activity is active
            activity.runOnUiThread(new RestoreInAppTask(activity, list_INAPP, productId));
        }
    }

    /**
     * Handles the result of the subscription purchases query.
     */
    public static void refreshSubscriptionPurchases(Activity activity, String productId, BillingResult billingResult, List<Purchase> list_SUBS) {
        //if an error has occurred
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            new StringBuilder().append("Problem getting subscriptions: ").append(billingResult.getDebugMessage());
        } else {
            new StringBuilder().append("refreshPurchasesAsync: list_SUBS = ").append(list_SUBS);

            //execute when activity is active
            activity.runOnUiThread(new RestoreSubsTask(activity, list_SUBS, productId));
        }
    }

    public static void showProductNotFoundToast(Activity activity) {
        Toast.makeText(activity.getApplicationContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from onProductDetailsResult for billing-service and item error codes.
     */
    public static void showProductUnavailableToast(Activity activity) {
        Toast.makeText(activity.getApplicationContext(), "Purchase Item not Found", Toast.LENGTH_SHORT).show();
    }


    /**
     * Gets the details of the selected product.
     * Handles the response accordingly.
     */
    public static void queryProductDetails(final Activity activity, final BillingClient client, final String productID, boolean initiatePurchases) {
        new StringBuilder().append("queryPurchase: productID ").append(productID);

        QueryProductDetailsParams.Product product;

        if (productID.startsWith(ProductIds.SUBSCRIPTION_PREFIX)) {
            product =
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productID)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build();
        } else {
            product =
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productID)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(product))
                .build();

        // The async response goes to onProductDetailsResult with the same productID and
        // initiatePurchases flag.
        client.queryProductDetailsAsync(params,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {

                        onProductDetailsResult(activity, client, billingResult, productDetailsList, productID, initiatePurchases);
                    }
                }
        );
    }

    /**
     * Starts two independent async queries, INAPP and SUBS, each ending in restorePurchases with
     * the same productID. Neither waits for the other, so their results can be applied in either
     * order.
     */
    public static void queryPurchases(Activity activity, BillingClient client, String productID) {
        client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                (billingResult, list_INAPP) -> refreshInAppPurchases(activity, productID, billingResult, list_INAPP)
        );

        client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, list_SUBS) -> refreshSubscriptionPurchases(activity, productID, billingResult, list_SUBS)
        );
    }

    /**
     * Routes by response code. OK with at least one details entry launches the purchase flow when
     * initiatePurchase is true, or re-checks ownership through queryPurchases when it is false. OK
     * with an empty list shows the not-found toast. ITEM_ALREADY_OWNED also re-checks ownership.
     * Service and item errors show the unavailable toast, USER_CANCELED shows nothing, and any
     * other code is logged with Log.wtf.
     */
    public static void onProductDetailsResult(Activity activity, BillingClient client, BillingResult billingResult, List<ProductDetails> productDetails, String productID, boolean initiatePurchase) {
        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();

        new StringBuilder().append("onSkuDetailsResponse: productID").append(productID).append("XXX__").append(responseCode).append(" xxx ").append(debugMessage);
        // productDetails.size() is read before the switch, so the list must be non-null even when
        // the code is an error.
        new StringBuilder().append("onSkuDetailsResponse: productID productDetails: ").append(productDetails.size());

        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                new StringBuilder().append("onSkuDetailsResponse999: ").append(productDetails.size());

                if (productDetails.size() > 0) {
                    if (initiatePurchase) {
                        ImmutableList productDetailsParamsList;

                        // A subscription needs an offer token, so the first offer of the first
                        // details entry is used. A subscription product with no offers would throw
                        // at get(0).
                        if (productID.startsWith(ProductIds.SUBSCRIPTION_PREFIX)) {
                            productDetailsParamsList =
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                                    .setProductDetails(productDetails.get(0))
                                                    // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                                    // for a list of offers that are available to the user
                                                    .setOfferToken(productDetails.get(0).getSubscriptionOfferDetails().get(0).getOfferToken())
                                                    .build()
                                    );
                        } else {
                            productDetailsParamsList =
                                    ImmutableList.of(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                                    .setProductDetails(productDetails.get(0))
                                                    .build()
                                    );
                        }

                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();


                        // The purchase outcome does not come back here; it goes to the
                        // PurchasesUpdatedListener the client was built with.
                        client.launchBillingFlow(activity, billingFlowParams);
                    } else {
                        queryPurchases(activity, client, productID);
                    }

                } else {
                    //execute when activity is active
                    activity.runOnUiThread(() -> showProductNotFoundToast(activity));
                }
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
                //execute when activity is active
                activity.runOnUiThread(() -> showProductUnavailableToast(activity));
                break;

            // A cancel is only recorded, and the user sees no toast.
            case BillingClient.BillingResponseCode.USER_CANCELED: {
                new StringBuilder().append("onSkuDetailsResponse2: ").append(responseCode).append(" ").append(debugMessage);
                break;
            }

            // Instead of buying again, the existing purchases are queried so the flags can be
            // restored.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:

                queryPurchases(activity, client, productID);

                break;
            default:
                Log.wtf("BillingUtils_LOG", "onSkuDetailsResponse3: " + responseCode + " " + debugMessage);
                break;
        }

    }

    /**
     * Queries the in app and then the subscription purchase history to restore the purchases made by the user.
     */
    public static void queryPurchaseHistory(Activity activity, BillingClient client, List<String> ownedSKU, boolean showFailureToast) {
        QueryPurchaseHistoryParams params = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        QueryPurchaseHistoryParams paramsInApp = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        RestorePurchaseHistoryListener listener = new RestorePurchaseHistoryListener(ownedSKU, activity, client, params, showFailureToast);
        client.queryPurchaseHistoryAsync(paramsInApp, listener);
    }

    //restore purchases if within app history exist
    public static void restorePurchases(Activity activity, List<Purchase> list_INAPP, String productID) {
        for (Purchase purchase : list_INAPP) {
            //if sku (product ID) is within purchase history
            if (purchase.getProducts().contains(productID)) {

                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    new StringBuilder().append("restorePurchases: sku = ").append(productID);

                    if (productID.startsWith(ProductIds.SUBSCRIPTION_PREFIX) || productID.equals("pdf.scan.v3.iab.product.forever")) {
                        //if old user is not premium, then set premium status
                        if (!AppPrefs.isPremium()) {
                            AppPrefs.setPremium(true);
                            //show restore successful dialog
                            showPremiumSuccessDialog(activity, null);
                        }
                    } else if (productID.equals("pdf.scan.v3.iab.product.remove_ads")) {
                        //if ad removed product is found and user has not manually set removed ad status
                        if (!AppPrefs.isAdRemoved()) {
                            //set user ad status
                            AppPrefs.setAdRemoved(true);
                            //show restore successful dialog
                            showRemoveAdsDialog(activity);
                        }
                    }
                }
            } else {
                AppPrefs.setPremium(false);
                AppPrefs.setAdRemoved(false);
                //recreate activity to display new premium layout
                activity.recreate();
            }
        }
    }

    /**
     * The dialog fills the window over a transparent background, and its continue button finishes
     * the activity.
     */
    public static void showPremiumSuccessDialog(Activity activity, PremiumSuccessDialog.PremiumSuccessCallback callback) {
        PremiumSuccessDialog premiumSuccessDialog = new PremiumSuccessDialog(activity, callback);
        premiumSuccessDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        premiumSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        premiumSuccessDialog.show();
    }

    public static void showRemoveAdsDialog(Activity activity) {
        RemoveAdsDialog removeAdsDialog = new RemoveAdsDialog(activity);
        removeAdsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        removeAdsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        removeAdsDialog.show();
    }

    /**
     * If the given client is ready, the purchase flow is queried on it directly. Otherwise a new
     * client is built with pending purchases enabled and the given listener, and the query runs on
     * it once setup returns OK. The caller's client object is not replaced.
     */
    public static void connectAndQueryProduct(Activity activity, BillingClient client, PurchasesUpdatedListener listener, String productId) {
        if (client.isReady()) {
            queryProductDetails(activity, client, productId, true);
        } else {
            BillingClient billingClient = BillingClient.newBuilder(activity).enablePendingPurchases()
                    .setListener(listener).build();

            billingClient.startConnection(new BillingClientStateListener() {

                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Only an OK setup continues to the product query; any other result shows the
                    // billing error toast on the UI thread.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        queryProductDetails(activity, billingClient, productId, true);
                    } else {
                        // Handle any other error messages
                        activity.runOnUiThread(() -> showBillingErrorToast(activity));

                        new StringBuilder().append("onPurchasesUpdated: Error ").append(billingResult.getDebugMessage());
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Try to restart the connection on the next request to
                    // Google Play by calling the startConnection() method.
                }

                private void showBillingErrorToast(Activity activity) {
                    Toast.makeText(activity.getApplicationContext(), R.string.error_billing, Toast.LENGTH_SHORT).show();

                }
            });
        }
    }
}
