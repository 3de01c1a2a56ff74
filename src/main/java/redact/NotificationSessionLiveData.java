/*
 * Maps a pair of two nullable strings to a LiveData. When both strings are present it observes the
 * element keyed by them through the repository held by the scheduler service's sessionManager; if
 * either is null it returns a fallback LiveData built from SessionFallback. sessionManager must be
 * set before a complete pair arrives.
 */
package redact;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import dev.redact.app.service.scheduler.SchedulerService;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationSessionLiveData extends Lambda implements Function1 {
    public final SchedulerService service;

    public NotificationSessionLiveData(SchedulerService schedulerService) {
        // Arity 1, matching the single pair argument of invoke.
        super(1);
        this.service = schedulerService;
    }

    @Override
    public final Object invoke(Object obj) {
        LiveData asLiveData;
        Pair pair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter("pair", pair2);
        String s = (String) pair2.getFirst();
        String s2 = (String) pair2.getSecond();
        SchedulerService schedulerService = this.service;
        // Either string being null is enough to take the fallback; the builder uses an empty
        // coroutine context and a 5000 ms timeout.
        if (s == null || s2 == null) {
            asLiveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, new SessionFallback(2, null));
        } else {
            RedactRepositoryHolder sessionForNotification = schedulerService.sessionManager;
            if (sessionForNotification != null) {
                asLiveData = sessionForNotification.repository.observeElement(s, s2);
            } else {
                // With sessionManager null, the helper is called with the property name and the
                // method then throws, so this path never returns normally.
                Intrinsics.throwUninitializedPropertyAccessException("sessionForNotification");
                throw null;
            }
        }
        return asLiveData;
    }
}
