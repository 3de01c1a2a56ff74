package redact;

import android.view.View;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;
import dev.redact.axe.redaction.widget.range.RangeView;

import java.time.LocalDateTime;

/**
 * One listener class serves three targets, and kind picks the cast: 0 is a pq0, 1 is a
 * DateRangePickerView, any other value is a RangeView. A target of the wrong type throws
 * ClassCastException on the first focus change.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            /* Case 0 waits for its target pq0, which is in no file.
            case 0:
                pq0 delegate = (pq0) target;
                delegate.l = hasFocus;
                delegate.q();
                // Only on focus loss are t(false) and clearing m added after q().
                if (!hasFocus) {
                    delegate.t(false);
                    delegate.m = false;
                }
                break;
            */
            case 1:
                DateRangePickerView pickerView = (DateRangePickerView) target;
                LocalDateTime localDateTime = DateRangePickerView.MIN_DATE;
                Intrinsics.checkNotNullParameter("this$0", pickerView);
                // Notifies only when focus is lost. Gaining focus does nothing.
                if (!hasFocus) {
                    pickerView.notifyRelativeChange();
                    break;
                }
                break;
            default:
                RangeView rangeView = (RangeView) target;
                int i2 = RangeView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter("this$0", rangeView);
                if (!hasFocus) {
                    rangeView.notifyValueChanged();
                    break;
                }
                break;
        }
    }
}
