/*
 * Callbacks for a billing result and for loss of the billing service connection.
 */
package redact;

public interface BillingListener {
    void onBillingResult(com.android.billingclient.api.BillingResult result);

    void onBillingServiceDisconnected();
}
