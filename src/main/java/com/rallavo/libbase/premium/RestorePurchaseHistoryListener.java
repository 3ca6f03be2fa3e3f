/*
 * First stage of the purchase restore, started by queryPurchaseHistory with the in-app history. It
 * grants the forever and remove_ads products found in ownedProducts and then chains the
 * subscription history query in params to PurchaseHistoryCallback. Its package-private fields are
 * read by that callback and by RestoreFailedToastTask.
 */
package com.rallavo.libbase.premium;

import android.app.Activity;

import appconfig.AppPrefs;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;

import java.util.List;

import ads.config.ProductIds;

//initiate purchase restore
public class RestorePurchaseHistoryListener implements PurchaseHistoryResponseListener {
    final List ownedProducts;
    final boolean showFailureToast;
    final Activity activity;
    final BillingClient client;
    /**
     * The SUBS query params for the second stage, built by queryPurchaseHistory.
     */
    final QueryPurchaseHistoryParams params;

    public RestorePurchaseHistoryListener(List ownedProducts, Activity activity, BillingClient client, QueryPurchaseHistoryParams params, boolean showFailureToast) {
        this.ownedProducts = ownedProducts;
        this.activity = activity;
        this.client = client;
        this.params = params;
        this.showFailureToast = showFailureToast;
    }

    /**
     * Example: ownedProducts holds remove_ads and forever, and the history contains both.
     * remove_ads sets ad removal if unset and continues. forever then sets premium, shows the
     * dialog and returns, so the subscription query never runs. Subscription-prefixed products are
     * skipped here and left to the second stage.
     */
    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesHistory) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesHistory != null) {

            for (PurchaseHistoryRecord record : purchasesHistory) {
                for (String product : record.getProducts()) {
                    if (!product.startsWith(ProductIds.SUBSCRIPTION_PREFIX) && this.ownedProducts.contains(product)) {
                        new StringBuilder().append("onPurchaseHistoryResponse: product purchase ").append(product);
                        // Owned products that are neither subscriptions nor forever go here; only
                        // remove_ads acts, and continue skips the premium grant below.
                        if (!product.startsWith(ProductIds.SUBSCRIPTION_PREFIX) && !product.equals("pdf.scan.v3.iab.product.forever")) {
                            if (product.equals("pdf.scan.v3.iab.product.remove_ads")) {
                                if (!AppPrefs.isAdRemoved()) {
                                    AppPrefs.setAdRemoved(true);
                                    PremiumBillingUtils.showRemoveAdsDialog(this.activity);
                                }
                            }
                            continue;
                        }

                        if (!AppPrefs.isPremium()) {
                            AppPrefs.setPremium(true);
                            PremiumBillingUtils.showPremiumSuccessDialog(this.activity, null);
                            // The early return ends the restore, and the subscription stage is not
                            // queried.
                            return;
                        }
                    }
                }
            }

        } else {
            // A failed or null result clears both flags before the subscription stage runs, and
            // that stage can set them again.
            AppPrefs.setPremium(false);
            AppPrefs.setAdRemoved(false);
        }

        // continue with the subscription purchase history
        client.queryPurchaseHistoryAsync(params, new PurchaseHistoryCallback(this));
    }
}
