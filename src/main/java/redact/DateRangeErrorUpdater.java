/*
 * Runnable that formats a stored UTC time as a date string and sets it as a formatted error on the
 * owner's q field, then refreshes the owner's selector. The owner is read both as its declared
 * type and as a DateRangeTextWatcher, so it must be both.
 */
package redact;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRangeErrorUpdater implements Runnable {
    public final com.google.android.material.datepicker.a owner;
    public final long timeMillis;

    public DateRangeErrorUpdater(com.google.android.material.datepicker.a owner, long timeMillis) {
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        com.google.android.material.datepicker.a owner = this.owner;
        // getClass throws a NullPointerException here if the owner is null, before any formatting
        // starts.
        owner.getClass();
        Calendar today = CalendarUtils.today();
        Calendar calendar = CalendarUtils.utcCalendar(null);
        long millis = this.timeMillis;
        calendar.setTimeInMillis(millis);
        // Dates in the current year are shown without the year
        String formatted = today.get(1) == calendar.get(1) ? CalendarUtils.dateFormat("MMMd", Locale.getDefault()).format(new Date(millis)) : DateStrings.withYear(millis);
        // Char 160 is a non-breaking space, so the date string stays on one line wherever the
        // error text wraps.
        String text = formatted.replace(' ', (char) 160);
        Object[] args = new Object[1];
        args[0] = text;
        owner.q.setError(String.format(owner.u, args));
        DateRangeTextWatcher watcher = (DateRangeTextWatcher) owner;
        watcher.otherLayout.getError();
        watcher.listener.getClass();
        watcher.selector.refresh();
    }
}
