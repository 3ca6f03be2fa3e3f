/*
 * Second stage of the purchase restore: handles the subscription history after
 * RestorePurchaseHistoryListener has processed the in-app history. It reads ownedProducts,
 * activity and showFailureToast from that listener. An empty history posts the restore-failed
 * toast, and matching products set the premium or ad-removed flags.
 */
package com.rallavo.libbase.premium;

import appconfig.AppPrefs;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

import ads.config.ProductIds;

public class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {

    /**
     * Holds the first-stage listener, which supplies the owned product list, the activity and the
     * toast setting.
     */
    final RestorePurchaseHistoryListener listener;

    /**
     * Constructor
     *
     * @param listener restore purchase listener
     */
    public PurchaseHistoryCallback(RestorePurchaseHistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Handles subscription restore purchase.
     *
     * @param billingResult    billingResult
     * @param purchasesHistory purchasesHistory
     */
    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult,
                                          List<PurchaseHistoryRecord> purchasesHistory) {

        // A non-OK result or a null list ends the restore silently, with no toast.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchasesHistory != null) {

            // Runs only on an OK, non-null result; an empty list posts the failure toast, and the
            // loop below then does nothing.
            if (purchasesHistory.isEmpty()) {
                listener.activity.runOnUiThread(new RestoreFailedToastTask(this));
            }

            for (PurchaseHistoryRecord record : purchasesHistory) {

                for (String product : record.getProducts()) {
                    // Only products listed in ownedProducts are considered.
                    if (listener.ownedProducts.contains(product)) {
                        new StringBuilder().append("onPurchaseHistoryResponse: product purchase ").append(product);

                        if (product.startsWith(ProductIds.SUBSCRIPTION_PREFIX) || product.equals("pdf.scan.v3.iab.product.forever")) {
                            if (!AppPrefs.isPremium()) {
                                AppPrefs.setPremium(true);
                                PremiumBillingUtils.showPremiumSuccessDialog(listener.activity, null);
                                // Returns after the first premium grant, so later records,
                                // including any ad-removal product, are not checked. An ad-removal
                                // grant does not stop the loop.
                                return;
                            }
                        } else if (product.equals("pdf.scan.v3.iab.product.remove_ads")) {
                            if (!AppPrefs.isAdRemoved()) {
                                AppPrefs.setAdRemoved(true);
                                PremiumBillingUtils.showRemoveAdsDialog(listener.activity);
                            }
                        }
                    }
                }
            }
        }
    }
}
