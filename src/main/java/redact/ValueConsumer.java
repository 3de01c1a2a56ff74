/*
 * Forwards a date picker's confirmed selection, unchanged, to a stored callback when the positive
 * button is pressed.
 */
package redact;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

import java.time.LocalDateTime;

public final class ValueConsumer implements MaterialPickerOnPositiveButtonClickListener {
    public final FileCallback2 function;

    public ValueConsumer(FileCallback2 callback) {
        this.function = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        // Reads the picker's static default, which initializes that class first.
        LocalDateTime defaultDateTime = DateRangePickerView.MIN_DATE;
        FileCallback2 fileCallback2 = this.function;
        // The callback is checked by name before use and then invoked with the raw selection
        // object.
        Intrinsics.checkParameter("$tmp0", fileCallback2);
        fileCallback2.invoke(obj);
    }
}
