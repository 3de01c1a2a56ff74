/*
 * Maps each ScheduledAxeStatus to its getStatus() value. The view model applies the shared
 * instance after switching to the status source for the id in scheduleIdInput, which yields
 * statusLive.
 */
package dev.redact.app.view.scheduleddetails;

import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.Intrinsics;

public final class StatusMapper extends AbstractIdProvider implements FileCallback2 {
    public static final StatusMapper instance = new StatusMapper(1);

    public StatusMapper(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final ScheduledAxeStatus it = (ScheduledAxeStatus) o;
        Intrinsics.checkParameter("it", it);
        return it.getStatus();
    }
}
