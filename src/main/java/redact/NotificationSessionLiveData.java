package redact;

import androidx.lifecycle.LiveData;

import dev.redact.app.service.scheduler.SchedulerService;

/**
 * Maps a pair of two strings to the LiveData to observe for the notification.
 */
public final class NotificationSessionLiveData extends Lambda implements Function1 {
    public final SchedulerService service;

    public NotificationSessionLiveData(SchedulerService schedulerService) {
        super(1);
        this.service = schedulerService;
    }

    @Override
    public final Object invoke(Object obj) {
        LiveData asLiveData;
        Pair2 pair2 = (Pair2) obj;
        Intrinsics.f("pair", pair2);
        String s = (String) pair2.first;
        String s2 = (String) pair2.second;
        SchedulerService schedulerService = this.service;
        // If either string is null, a fallback liveData is returned on an empty coroutine context.
        // Its 5000 ms timeout keeps the block running that long after the last observer leaves.
        if (s == null || s2 == null) {
            int stable = SchedulerService.stable;
            asLiveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new SessionFallback(2, null));
        } else {
            RepositoryHolder sessionForNotification = schedulerService.sessionForNotification;
            if (sessionForNotification != null) {
                asLiveData = sessionForNotification.repository.observeElement(s, s2);
            } else {
                // sessionForNotification must be assigned before this runs, or an exception is
                // thrown. The throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("sessionForNotification");
                throw null;
            }
        }
        return asLiveData;
    }
}
