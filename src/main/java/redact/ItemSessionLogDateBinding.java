package redact;

import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Binding of item_session_log_date, the row that heads the sessions of one day in the log list:
 * the day in the locale's medium style.
 */
public final class ItemSessionLogDateBinding {
    private final View root;
    public LocalDate date;

    public ItemSessionLogDateBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void setDate(LocalDate date) {
        this.date = date;
        ((TextView) root).setText(date == null ? "" : date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
    }
}
