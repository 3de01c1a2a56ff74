/*
 * Maps a LocalTime to text in the default locale's short time style, such as "9:30 AM" in US
 * English; ScheduleViewModel uses the shared INSTANCE for its nextSchedule display.
 */
package dev.redact.axe.redaction.view.schedule;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.Intrinsics;

public final class ShortTimeFormatter extends AbstractIdProvider implements FileCallback2 {
    public static final ShortTimeFormatter INSTANCE = new ShortTimeFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        LocalTime it = (LocalTime) obj;
        Intrinsics.checkNotNullParameter("it", it);
        return it.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }

    public ShortTimeFormatter(int arity) {
        super(arity);
    }
}
