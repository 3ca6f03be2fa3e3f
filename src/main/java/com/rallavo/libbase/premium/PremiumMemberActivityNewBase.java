/*
 * Runs a paywall screen on Google Play Billing. On creation it reads the MAIN_INTENT extra, may
 * close itself when the user is already premium or offline, lets the subclass bind its views, then
 * connects a BillingClient and queries five fixed product ids. Each returned ProductDetails goes
 * through showProductPrice, which records free-trial lengths in the public trial fields and writes
 * prices into whichever TextViews the subclass assigned. selectPlan stores the chosen id in the
 * static ProductIds.selectedProductId, which submitSubscription, the acknowledge listener and the
 * already-owned path all read, so a plan must be chosen before a purchase starts. Purchase results
 * arrive in onPurchasesUpdated and are handed to PremiumBillingUtils.
 */
package com.rallavo.libbase.premium;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import network.NetworkUtils;

import appconfig.AppPrefs;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;
import com.rallavo.libbase.R;
import com.rallavo.libbase.base.BaseActivity;

import ads.config.ProductIds;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout through getLayoutId and bind the price and trial TextViews in
 * setupViews. Implementing PurchasesUpdatedListener lets every BillingClient built here report
 * purchase results back to onPurchasesUpdated.
 */
public abstract class PremiumMemberActivityNewBase extends BaseActivity implements PurchasesUpdatedListener {

    /**
     * Built in initBillingClient and rebuilt by restorePurchases when it is not ready; its
     * connection is ended in onDestroy.
     */
    public BillingClient billingClient;
    /**
     * Filled with the five product ids in onCreate; only restorePurchases uses it, for the
     * purchase history query.
     */
    public List<String> productIds = new ArrayList<>();
    public boolean hasYearlyTrial = false;
    public boolean hasMonthlyTrial = false;
    public boolean hasWeeklyTrial = false;
    public boolean hasForeverOffer = false;
    public boolean hasAdsOffer = false;
    public int yearlyTrialDays = 0;
    public int monthlyTrialDays = 0;
    public int weeklyTrialDays = 0;
    public int foreverDays = 0;
    public int adsDays = 0;

    /**
     * None of these views is assigned here; setupViews in a subclass is expected to set them, and
     * most update paths skip a view that is still null.
     */
    public TextView yearlyPriceView;
    public TextView monthlyPriceView;
    public TextView weekPlanView;
    public TextView foreverPriceView;
    public TextView removeAdsPriceView;
    public TextView weeklyEquivalentView;
    public TextView totalPriceView;
    public TextView yearTrialView;
    public TextView monthTrialView;
    public TextView weekTrialView;
    public TextView adsNoteView;
    public TextView restoreView;
    public TextView weekTrialBadge;
    public TextView termsView;

    /**
     * Read from the MAIN_INTENT extra in onCreate; when true, checkAccess shows its notices but
     * leaves the screen open instead of finishing.
     */
    public boolean mainIntent = false;

    public abstract int getLayoutId();

    public enum PlanType {
        WEEKLY, MONTHLY, YEARLY, FOREVER, ADS;

        /**
         * Returns a fresh array on each call, in the same order as the declared constants.
         */
        public static PlanType[] all() {
            return new PlanType[]{WEEKLY, MONTHLY, YEARLY, FOREVER, ADS};
        }
    }

    /**
     * Empty hook called from onCreate after setContentView, so overrides can look up views from
     * the inflated layout.
     */
    public void setupViews() {
    }

    /**
     * Both checks run independently, so an offline premium user sees two toasts. finish() only
     * schedules closing, so onCreate still goes on to setupViews and initBillingClient afterwards.
     */
    public void checkAccess() {
        if (AppPrefs.isPremium()) {
            Toast.makeText(this, getResources().getString(R.string.txt_dialog_premium_notice), Toast.LENGTH_SHORT).show();
            if (!mainIntent)
                finish();
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.txt_note_internet), Toast.LENGTH_SHORT).show();
            if (!mainIntent)
                finish();
        }
    }

    /**
     * Grants the entitlement once the store confirms acknowledgement. The product is taken from
     * the shared selectedProductId rather than from the purchase: the remove_ads id sets the
     * ad-removed flag, and any other id sets premium.
     */
    public AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            int billingResponseCode = billingResult.getResponseCode();
            if (billingResponseCode == BillingClient.BillingResponseCode.OK) {
                if (ProductIds.selectedProductId.equals("pdf.scan.v3.iab.product.remove_ads")) {
                    // Checking the stored flag first means the dialog appears only on the first
                    // grant, not on repeated acknowledgements.
                    if (!AppPrefs.isAdRemoved()) {
                        AppPrefs.setAdRemoved(true);
                        // The response may arrive off the main thread, so the dialog is posted
                        // through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PremiumBillingUtils.showRemoveAdsDialog(PremiumMemberActivityNewBase.this);
                            }
                        });
                    }
                } else {
                    if (!AppPrefs.isPremium()) {
                        AppPrefs.setPremium(true);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PremiumBillingUtils.showPremiumSuccessDialog(PremiumMemberActivityNewBase.this, null);
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * Walks every subscription offer and each of its pricing phases; a phase priced at 0 micros
     * counts as a free trial. Its billing period is converted to a day count and stored in the
     * field for that product id. Later offers overwrite earlier ones, so the last offer with a
     * free phase wins.
     */
    public void parseTrialPeriods(ProductDetails productDetail) {
        // Products without subscription offers leave all trial fields untouched.
        if (productDetail.getSubscriptionOfferDetails() == null) {
            return;
        }

        for (int i = 0; i < productDetail.getSubscriptionOfferDetails().size(); i++) {
            ProductDetails.SubscriptionOfferDetails offerDetails = productDetail.getSubscriptionOfferDetails().get(i);

            // Parse trial periods
            for (ProductDetails.PricingPhase pricingPhase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                if (pricingPhase.getPriceAmountMicros() == 0) {
                    if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_1year")) {
                        yearlyTrialDays = parseBillingDays(pricingPhase.getBillingPeriod());
                        // The runnable reads yearlyTrialDays when it runs, not when it is posted;
                        // it only shows the view for a nonzero count and a bound view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (yearlyTrialDays != 0 && yearTrialView != null) {
                                    yearTrialView.setVisibility(View.VISIBLE);
                                    yearTrialView.setText(String.format(getResources().getString(R.string.start_exactly_day_free_trial), String.valueOf(yearlyTrialDays)));
                                }
                            }
                        });
                        // Set after the UI post, unlike the other branches, which set their flag
                        // first; nothing in this class reads the flags in between.
                        hasYearlyTrial = true;
                    } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_1month")) {
                        hasMonthlyTrial = true;
                        monthlyTrialDays = parseBillingDays(pricingPhase.getBillingPeriod());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (monthlyTrialDays != 0 && monthTrialView != null) {
                                    monthTrialView.setVisibility(View.VISIBLE);
                                    monthTrialView.setText(String.format(getResources().getString(R.string.start_exactly_day_free_trial), String.valueOf(monthlyTrialDays)));
                                }
                            }
                        });
                    } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_7day")) {
                        hasWeeklyTrial = true;
                        weeklyTrialDays = parseBillingDays(pricingPhase.getBillingPeriod());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (weeklyTrialDays != 0 && weekTrialView != null) {
                                    // The badge is optional and only shown together with a bound
                                    // weekTrialView.
                                    if (weekTrialBadge != null)
                                        weekTrialBadge.setVisibility(View.VISIBLE);
                                    weekTrialView.setVisibility(View.VISIBLE);
                                    weekTrialView.setText(String.format(getResources().getString(R.string.start_exactly_day_free_trial), String.valueOf(weeklyTrialDays)));
                                }
                            }
                        });
                    } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.product.forever")) {
                        // The forever and remove_ads branches only record values; no view is
                        // updated for them here.
                        hasForeverOffer = true;
                        foreverDays = parseBillingDays(pricingPhase.getBillingPeriod());
                    } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.product.remove_ads")) {
                        hasAdsOffer = true;
                        adsDays = parseBillingDays(pricingPhase.getBillingPeriod());
                    }
                    // only the first zero-priced phase of each offer is used
                    break;
                }
            }
        }
    }

    // keeps only the digits of the billing period, 0 if there are none
    public final int parseBillingDays(String isoDate) {
        // Strips every non-digit, so an ISO 8601 period such as "P7D" becomes "7" and yields 7; a
        // period with no digits gives an empty string, which fails to parse and returns 0.
        String numericOnly = isoDate.replaceAll("[^0-9]", "");
        int days = 0;
        try {
            days = Integer.parseInt(numericOnly);
        } catch (Exception e) {
            days = 0;
        }
        return days;
    }

    /**
     * Uses whatever plan selectPlan last stored; PremiumBillingUtils connects the client and
     * queries that single product.
     */
    public void submitSubscription() {
        PremiumBillingUtils.connectAndQueryProduct(this, billingClient, this, ProductIds.selectedProductId);
    }

    /**
     * Offline, it shows the cannot_restore toast and does nothing else. When the current client is
     * not ready, a new one is built with this activity as listener, and the history query runs
     * only after setup reports OK.
     */
    public void restorePurchases() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (billingClient.isReady()) {
                PremiumBillingUtils.queryPurchaseHistory(this, billingClient, productIds, true);
            } else {
                // new client if not ready
                billingClient = BillingClient.newBuilder(this)
                        .enablePendingPurchases()
                        .setListener(this)
                        .build();
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Any non-OK setup result ends in the same cannot_restore toast as the
                        // offline case.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            PremiumBillingUtils.queryPurchaseHistory(PremiumMemberActivityNewBase.this, billingClient, productIds, true);
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.cannot_restore), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.cannot_restore), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Groups thousands and keeps at most two fraction digits using the default locale's symbols,
     * e.g. 1234.5 becomes "1,234.5" in a US locale and 0.6248 becomes "0.62".
     */
    public String formatAmount(float amount) {
        DecimalFormat df = new DecimalFormat("#,###.##");
        return df.format(amount);
    }

    /**
     * Removes digits, dots and commas and trims the rest, e.g. "US$1,234.56" becomes "US$" and "€
     * 9,99" becomes "€". The result is appended after computed amounts.
     */
    public String extractCurrencySymbol(String localizedPrice) {
        return localizedPrice.replaceAll("[0-9]", "")
                .replace(".", "")
                .replace(",", "")
                .trim();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client may still be null if onCreate did not reach initBillingClient; ending the
        // connection releases the billing service.
        if (billingClient != null)
            billingClient.endConnection();
    }

    /**
     * Records trial data first, outside the try block, then picks the offer whose first pricing
     * phase supplies the displayed price. A product with offers gets its view update posted to the
     * main thread; exceptions from indexing or parsing inside the try are printed and swallowed.
     */
    public void showProductPrice(ProductDetails productDetail) {
        parseTrialPeriods(productDetail);
        try {
            ProductDetails.SubscriptionOfferDetails offer = null;
            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetail.getSubscriptionOfferDetails();
            if (offerDetails == null || offerDetails.isEmpty()) return;
            ProductDetails.SubscriptionOfferDetails lastOffer = null;

            // With one offer, updateFormattedPriceViews is used. With several, the last offer goes
            // to updatePriceViews, which differs mainly in returning early for the yearly product
            // when yearlyPriceView is null.
            if (offerDetails.size() > 1) {
                // with several offers, the last one is shown
                lastOffer = productDetail.getSubscriptionOfferDetails().get(offerDetails.size()-1);
            } else {
                offer = productDetail.getSubscriptionOfferDetails().get(0);
            }

            if (lastOffer != null) {
                // The effectively final copies are needed because the lambdas capture these
                // locals.
                ProductDetails.SubscriptionOfferDetails finalLastOffer = lastOffer;
                String formatPrice = lastOffer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                runOnUiThread(() -> updatePriceViews(productDetail, formatPrice, finalLastOffer));
            } else if (offer != null) {
                ProductDetails.SubscriptionOfferDetails finalOffer = offer;
                String formatPrice = offer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                runOnUiThread(() -> updateFormattedPriceViews(productDetail, finalOffer, formatPrice));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initBillingClient() {
        // Pending purchases are enabled, and this activity receives purchase updates through
        // setListener.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                // If setup fails or the service disconnects, nothing is queried and the price
                // views keep their layout text.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                    // All five products are requested with the SUBS type, including the forever
                    // and remove_ads ids.
                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("pdf.scan.v3.iab.product.forever")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("pdf.scan.v3.iab.subs_1year")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("pdf.scan.v3.iab.subs_1month")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("pdf.scan.v3.iab.subs_7day")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("pdf.scan.v3.iab.product.remove_ads")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(productList)
                                    .build();

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                            new ProductDetailsResponseListener() {
                                @Override
                                public void onProductDetailsResponse(BillingResult billingResult,
                                                                     List<ProductDetails> productDetailsList) {
                                    // Each product is handled on its own, so trial fields and
                                    // views fill in product by product in the order the list
                                    // returns them.
                                    for (ProductDetails productDetail : productDetailsList) {
                                        showProductPrice(productDetail);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Fills the view for the given product id from the pre-formatted price. For the yearly plan it
     * also derives a per-week figure and a doubled total from the offer's first phase, stopping at
     * the first missing view.
     */
    public final void updatePriceViews(ProductDetails productDetail, String price,
                                  ProductDetails.SubscriptionOfferDetails regularPricingOffer) {
        if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_1year")) {
            if (yearlyPriceView == null) return;
            yearlyPriceView.setText(price);
            if (weeklyEquivalentView == null) return;
            // Micros from the store are a long; they are turned into a float before dividing.
            float annualPrice = Float.parseFloat(String.valueOf(regularPricingOffer.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()));
            // yearly price spread over 48 weeks
            float weeklyPrice = (annualPrice / 12) / 4;
            String currencySymbol = extractCurrencySymbol(regularPricingOffer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            // Example: 29,990,000 micros gives 29,990,000 / 12 / 4 ≈ 624,792, then ≈ 0.62 after
            // dividing by one million; with "$29.99" the view reads "0.62$" followed by the
            // per-week text.
            weeklyPrice = (float) weeklyPrice / 1000000f;
            weeklyEquivalentView.setText(formatAmount(weeklyPrice) + currencySymbol + getResources().getString(R.string.txt_price_per_week));
            if (totalPriceView == null) return;
            // The long micro amount is doubled before it is stored as a float, e.g. 29,990,000 × 2
            // = 59,980,000.
            float totalPrice = regularPricingOffer.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() * 2;
            // Math.round returns an int that is widened back to float, so 59.98 becomes 60 and the
            // view shows "60.0" followed by the currency symbol.
            totalPrice = Math.round((float) totalPrice / 1000000f);
            totalPriceView.setText(totalPrice + currencySymbol);
        } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_1month")) {
            if (monthlyPriceView == null) return;
            monthlyPriceView.setText(price);
        } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_7day")) {
            if (weekPlanView == null) return;
            weekPlanView.setText(price);
        } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.product.forever")) {
            if (foreverPriceView == null) return;
            foreverPriceView.setText(price);
        } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.product.remove_ads")) {
            removeAdsPriceView.setText(price);
            removeAdsPriceView.setText(price);
        }
    }

    /**
     * Same per-product mapping as updatePriceViews. For the yearly plan, a missing yearlyPriceView
     * is skipped here rather than ending the method, so the weekly and total figures are still
     * written when their views exist.
     */
    public final void updateFormattedPriceViews(ProductDetails productDetail,
                                           ProductDetails.SubscriptionOfferDetails regularPricingOffer, String price) {
        if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_1year")) {
            float annualPrice = Float.parseFloat(String.valueOf(regularPricingOffer.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()));
            // yearly price spread over 48 weeks
            float weeklyPrice = (annualPrice / 12) / 4;
            String currencySymbol = extractCurrencySymbol(regularPricingOffer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            weeklyPrice = (float) weeklyPrice / 1000000f;

            if (yearlyPriceView != null)
                yearlyPriceView.setText(price);
            if (weeklyEquivalentView == null) return;
            weeklyEquivalentView.setText(formatAmount(weeklyPrice) + currencySymbol + getResources().getString(R.string.txt_price_per_week));
            if (totalPriceView == null) return;
            float totalPrice = regularPricingOffer.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() * 2;
            totalPrice = Math.round((float) totalPrice / 1000000f);
            totalPriceView.setText(totalPrice + currencySymbol);
        } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_1month")) {
            if (monthlyPriceView == null) return;
            monthlyPriceView.setText(price);
        } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.subs_7day")) {
            if (weekPlanView == null) return;
            weekPlanView.setText(price);
        } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.product.forever")) {
            if (foreverPriceView == null) return;
            foreverPriceView.setText(price);
        } else if (productDetail.getProductId().equals("pdf.scan.v3.iab.product.remove_ads")) {
            if (removeAdsPriceView == null) return;
            removeAdsPriceView.setText(price);
        }
    }
    /**
     * Opens a view intent on the base_link_sub string resource followed by "sku=<selected
     * id>&<package name>". If no app can handle the intent, the exception is printed and nothing
     * opens.
     */
    public void openManageSubscription() {
        String url = "sku=" + ProductIds.selectedProductId + "&" + getPackageName();
        Intent browserIntent = null;
        try {
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.base_link_sub) + url));
            safedkStartActivity(this, browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the yearly, monthly and weekly types change selectedProductId; FOREVER and ADS leave
     * the previous selection in place and log nothing. Each handled type sends the same event name
     * to both the Facebook and Firebase loggers, and any exception from them is printed and
     * ignored.
     */
    public void selectPlan(PlanType type) {
        try {
            if (type == PlanType.YEARLY) {
                ProductIds.selectedProductId = "pdf.scan.v3.iab.subs_1year";

                AppEventsLogger logger = AppEventsLogger.newLogger(PremiumMemberActivityNewBase.this);
                logger.logEvent("SUBSCRIPTION_1YEAR_CLICK_EVENT");

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PremiumMemberActivityNewBase.this);
                firebaseAnalytics.logEvent("SUBSCRIPTION_1YEAR_CLICK_EVENT", null);

            } else if (type == PlanType.MONTHLY) {
                ProductIds.selectedProductId = "pdf.scan.v3.iab.subs_1month";

                AppEventsLogger logger = AppEventsLogger.newLogger(PremiumMemberActivityNewBase.this);
                logger.logEvent("SUBSCRIPTION_1MONTH_CLICK_EVENT");

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PremiumMemberActivityNewBase.this);
                firebaseAnalytics.logEvent("SUBSCRIPTION_1MONTH_CLICK_EVENT", null);
            } else if (type == PlanType.WEEKLY) {
                ProductIds.selectedProductId = "pdf.scan.v3.iab.subs_7day";

                AppEventsLogger logger = AppEventsLogger.newLogger(PremiumMemberActivityNewBase.this);
                logger.logEvent("SUBSCRIPTION_7DAY_CLICK_EVENT");

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(PremiumMemberActivityNewBase.this);
                firebaseAnalytics.logEvent("SUBSCRIPTION_7DAY_CLICK_EVENT", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews so overrides can find their views.
        setContentView(getLayoutId());

        // Read before checkAccess because that method decides from it whether to finish.
        mainIntent = getIntent().getBooleanExtra("MAIN_INTENT", false);

        checkAccess();
        setupViews();

        productIds.add("pdf.scan.v3.iab.subs_1year");
        productIds.add("pdf.scan.v3.iab.subs_7day");
        productIds.add("pdf.scan.v3.iab.subs_1month");
        productIds.add("pdf.scan.v3.iab.product.remove_ads");
        productIds.add("pdf.scan.v3.iab.product.forever");

        // Starts the asynchronous connect-and-query chain; prices appear only after both the
        // connection and the product query succeed.
        initBillingClient();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PremiumBillingUtils.handlePurchases(PremiumMemberActivityNewBase.this, purchases, billingClient, acknowledgeListener);
                        }
                    });
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                if (purchases != null && !purchases.isEmpty()) {
                    PremiumBillingUtils.restorePurchases(this, purchases, ProductIds.selectedProductId);
                } else {
                    PremiumBillingUtils.queryPurchases(this, billingClient, ProductIds.selectedProductId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Logs the call before checking the intent, so the log line appears even when a null intent
     * makes it return without starting anything.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;
        context.startActivity(intent);
    }
}
