/*
 * Queued request for conditional user properties filtered by origin and name. When run, it
 * forwards the request with the receiver to the client's service; on failure it answers the
 * receiver directly.
 */
package redact;

public final class ConditionalPropertiesTask extends MeasurementClient.Operation {
    public final String origin;
    public final String name;
    public final BundleReceiver owner;
    public final MeasurementClient callback;

    public ConditionalPropertiesTask(MeasurementClient client, String str, String str2, BundleReceiver receiver) {
        client.super(true);
        this.callback = client;
        this.origin = str;
        this.name = str2;
        this.owner = receiver;
    }

    @Override
    public final void execute() {
        MeasurementService service = this.callback.service;
        Preconditions.checkNotNull(service);
        service.getConditionalUserProperties(this.origin, this.name, this.owner);
    }

    @Override
    public final void onFailure() {
        // A failure is reported to the receiver as a null delivery.
        this.owner.deliver(null);
    }
}
