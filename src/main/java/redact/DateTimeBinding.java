/*
 * Abstract data-binding base for a layout bound to one LocalDateTime value, held in dateTime and
 * set through setDateTime.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.time.LocalDateTime;

public abstract class DateTimeBinding extends ViewDataBinding {
    public LocalDateTime dateTime;

    public DateTimeBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    public abstract void setDateTime(LocalDateTime localDateTime);
}
