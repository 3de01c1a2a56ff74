/*
 * Formats a LocalTime in the default locale's short style, e.g. 14:05 becomes "2:05 PM" under a US
 * locale. The view model maps its time state through the shared instance to produce timeLabel.
 */
package dev.redact.app.view.scheduleddetails;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.Intrinsics;

public final class ShortTimeFormatter extends AbstractIdProvider implements FileCallback2 {
    public static final ShortTimeFormatter instance = new ShortTimeFormatter(1);

    public ShortTimeFormatter(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        final LocalTime it = (LocalTime) o;
        Intrinsics.checkParameter("it", it);
        return it.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }
}
