/*
 * A MeasurementProxy task that asks the owner's service to generate an event id, which goes to the
 * callback. If the task fails, the callback receives null instead.
 */
package redact;

public final class EventIdCallbackTask extends MeasurementProxy.Task {
    public final BundleCallback callback;
    public final MeasurementProxy owner;

    public EventIdCallbackTask(MeasurementProxy owner, BundleCallback callback) {
        owner.super(true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override // redact.MeasurementProxy.Task
    public void onFailure() {
        this.callback.onResult(null);
    }

    @Override // redact.MeasurementProxy.Task
    public void onStart() {
        MeasurementService service = this.owner.service;
        Preconditions.checkNotNull(service);
        service.generateEventId(this.callback);
    }
}
