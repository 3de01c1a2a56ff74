/*
 * Wraps a Play Billing Purchase with a row id, and caches its purchase token and product list when
 * the object is built. Equality and hashing depend only on the wrapped purchase. equals accepts
 * another CachedPurchase or a bare Purchase, and hashCode uses the purchase's original JSON, so
 * the id never affects either.
 */
package dev.redact.billing.data.model;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import redact.Intrinsics;

public final class CachedPurchase {
    private final Purchase data;
    private final int id;
    private final String purchaseToken;
    private final List<String> sku;

    public CachedPurchase(Purchase purchase, int id) {
        Intrinsics.checkNotNullParameter("data", purchase);
        this.data = purchase;
        this.id = id;
        String token = purchase.getPurchaseToken();
        // A null purchase token makes construction throw.
        Intrinsics.checkNotNullExpressionValue("getPurchaseToken(...)", token);
        this.purchaseToken = token;
        this.sku = purchase.getProducts();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CachedPurchase) {
            return Intrinsics.areEqual(this.data, ((CachedPurchase) obj).data);
        }
        // This branch lets a cached entry be matched directly against a Purchase, for example one
        // freshly returned by Play.
        if (obj instanceof Purchase) {
            return Intrinsics.areEqual(this.data, obj);
        }
        return false;
    }

    public final Purchase getData() {
        return this.data;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final List<String> getSku() {
        return this.sku;
    }

    @Override
    public int hashCode() {
        return this.data.getOriginalJson().hashCode();
    }

    // Bit 2 of the mask means the id was left out and defaults to 0.
    public CachedPurchase(Purchase purchase, int id, int mask, DefaultConstructorMarker marker) {
        this(purchase, (mask & 2) != 0 ? 0 : id);
    }
}
