/*
 * Stores a Purchase as one string and rebuilds it. toString joins the original JSON and the
 * signature with "__|__", and toPurchase splits on that separator and builds a Purchase from the
 * first two parts.
 */
package dev.redact.billing.data.model;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.text.StringsKt;

import org.json.JSONException;

import redact.Intrinsics;

public final class PurchaseTypeConverter {
    public final Purchase toPurchase(String data) throws JSONException {
        Intrinsics.checkNotNullParameter("data", data);
        // If the separator is absent, parts holds a single element and get(1) throws
        // IndexOutOfBoundsException.
        List parts = StringsKt.split(data, new String[]{"__|__"}, false, 0);
        return new Purchase((String) parts.get(0), (String) parts.get(1));
    }

    // Both purchase fields are stored in one column, joined by a separator.
    public final String toString(Purchase purchase) {
        Intrinsics.checkNotNullParameter("purchase", purchase);
        return purchase.getOriginalJson() + "__|__" + purchase.getSignature();
    }
}
