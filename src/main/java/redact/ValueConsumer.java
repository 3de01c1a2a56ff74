package redact;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

import java.time.LocalDateTime;

/**
 * Forwards each accepted value to the held callback.
 */
public final class ValueConsumer implements ValueListener {
    public final FileCallback2 function;

    public ValueConsumer(SelectionCallback callback) {
        this.function = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Reads the picker's static default, which initializes that class first.
        LocalDateTime defaultDateTime = DateRangePickerView.DEFAULT_DATE_TIME;
        FileCallback2 fileCallback2 = this.function;
        // The callback is checked through NullChecks before it is invoked.
        Intrinsics.checkParameter("$tmp0", fileCallback2);
        fileCallback2.invoke(obj);
    }
}
