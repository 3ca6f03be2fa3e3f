/*
 * Carries an in-app purchase list to the UI thread, where restorePurchases applies it;
 * refreshInAppPurchases creates and posts it.
 */
package com.rallavo.libbase.premium;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class RestoreInAppTask implements Runnable {
    private final Activity activity;
    private final List<Purchase> purchases;
    private final String productId;

    public RestoreInAppTask(Activity activity, List<Purchase> purchases, String productId) {
        this.activity = activity;
        this.purchases = purchases;
        this.productId = productId;
    }

    @Override
    public void run() {
        PremiumBillingUtils.restorePurchases(activity, purchases, productId);
    }
}
