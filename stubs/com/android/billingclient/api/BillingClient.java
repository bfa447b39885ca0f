package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for Play Billing's client (Play Billing is a store service that is not rebuilt). It answers
 * as the store does for a user who has paid nothing: no purchases; product details, with prices and,
 * for subscriptions, a base plan and a free-trial offer, for each product the app asks about; a
 * purchase flow ends without a purchase (USER_CANCELED). Only test code may make products owned
 * ({@link #setOwnedProductsForTests}); then they are listed as purchases. Answers arrive on the main
 * thread, as the library delivers them.
 */
public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int DEVELOPER_ERROR = 5;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static final Set<String> ownedProducts = Collections.synchronizedSet(new LinkedHashSet<>());

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test code only: the products the user owns from now on (none: unpaid). */
    public static void setOwnedProductsForTests(String... productIds) {
        ownedProducts.clear();
        ownedProducts.addAll(Arrays.asList(productIds));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onProductDetailsResponse(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(catalogue(product.productId, product.productType));
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            synchronized (ownedProducts) {
                int n = 0;
                for (String productId : ownedProducts) {
                    purchases.add(new Purchase(productId, "GPA.0000-0000-0000-000" + n++, System.currentTimeMillis()));
                }
            }
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(code, ""), purchases));
    }

    /** Opens the store's purchase sheet; the user leaves it without paying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        String productId = params.products.get(0).productDetails.getProductId();
        if (ownedProducts.contains(productId)) {
            return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned");
        }
        main.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** The store's offer of a product: yearly plans where the id says so, else monthly. */
    private static ProductDetails catalogue(String productId, String productType) {
        String name = productId.replace('_', ' ');
        if (ProductType.INAPP.equals(productType)) {
            return new ProductDetails(productId, productType, name,
                    new ProductDetails.OneTimePurchaseOfferDetails(price(4_990_000L, "P0D", 1)), null);
        }
        boolean yearly = productId.toLowerCase(Locale.ROOT).contains("year");
        String period = yearly ? "P1Y" : "P1M";
        ProductDetails.PricingPhase paid = price(yearly ? 24_990_000L : 2_990_000L, period, 0);
        ProductDetails.PricingPhase trial = new ProductDetails.PricingPhase("Free", 0L, "EUR", "P1W", 1);
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(new ProductDetails.SubscriptionOfferDetails(productId + "-base", null, productId + ":base",
                new ProductDetails.PricingPhases(Collections.singletonList(paid))));
        offers.add(new ProductDetails.SubscriptionOfferDetails(productId + "-base", "free-trial", productId + ":trial",
                new ProductDetails.PricingPhases(Arrays.asList(trial, paid))));
        return new ProductDetails(productId, productType, name, null, offers);
    }

    private static ProductDetails.PricingPhase price(long micros, String period, int cycles) {
        String text = String.format(Locale.ROOT, "€%.2f", micros / 1_000_000.0);
        return new ProductDetails.PricingPhase(text, micros, "EUR", period, cycles);
    }
}
