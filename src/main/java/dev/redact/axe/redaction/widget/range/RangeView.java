/*
 * Collects a start and an end value from two text fields and reports them together once either
 * field loses focus, with blank text turned into null. The constructor inflates and pads the
 * layout. The focus handlers call notifyValueChanged, which reads both fields afresh each time, so
 * the callback always gets the current pair and not just the field that changed. name must be
 * assigned before getRedactConfig is called, because that method keys its only entry by it.
 */
package dev.redact.axe.redaction.widget.range;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import dev.redact.app.R;

import java.util.Map;

import redact.FormElementBinding;
import redact.Intrinsics;
import redact.ThemeColors;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RangeView extends LinearLayoutCompat {

    public static final int DEFAULT_INDEX;

    /**
     * The callback function triggered when the range value changes.
     * The lambda receives the start and the end value, each null when blank.
     *
     * @see setOnRangeValueChanged
     */
    @NonNull
    public Function2<? super String, ? super String, Unit> onRangeValueChanged;

    /**
     * The name of the range input, used as the key in the redact config.
     */
    public String name;

    @NonNull
    public final FormElementBinding binding;

    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter("context", context);

        // Default no-op; reports made before setOnRangeValueChanged is called are dropped.
        onRangeValueChanged = (start, end) -> Unit.INSTANCE;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_range_input, this, true, null);

        int padding = (int) ThemeColors.dpToPx(context, 16);
        setPadding(0, padding, 0, padding);

        setOrientation(LinearLayoutCompat.VERTICAL);
    }

    @NonNull
    public Map<String, Object> getRedactConfig() {
        String str = this.name;

        if (str == null) {
            // A null name ends the method with an exception; the throw below makes sure it can
            // never fall through with a null key.
            Intrinsics.throwUninitializedPropertyAccessException("name");

            throw null;
        }

        Integer integer = 2;

        // One-entry map from the name to the fixed Integer 2, whatever the two fields hold.
        return MapsKt.mapOf(new kotlin.Pair<>(str, integer));
    }

    @NonNull
    public final FormElementBinding getBinding() {
        return binding;
    }

    @NonNull
    public final Function2<String, String, Unit> getOnRangeValueChanged() {
        return (Function2<String, String, Unit>) onRangeValueChanged;
    }

    public final void notifyValueChanged() {
        FormElementBinding current = binding;

        // getText may return null; that case becomes a null value rather than text.
        Editable startText = current.startInput.getText();
        String start;
        if (startText != null) {
            start = startText.toString();
        } else {
            start = null;
        }

        Editable endText = current.endInput.getText();
        String end;
        if (endText != null) {
            end = endText.toString();
        } else {
            end = null;
        }

        // Blank values are passed on as null.
        String startValue = start == null || StringsKt.isBlank(start) ? null : start;
        String endValue = end != null && !StringsKt.isBlank(end) ? end : null;

        // Both values go out in one call, so a handler always sees the pair together.
        onRangeValueChanged.invoke(startValue, endValue);
    }

    /** A field that loses focus reports the range. */
    public final void onMinFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            notifyValueChanged();
        }
    }

    /**
     * Mirrors onMinFocusChanged for the end field; gaining focus does nothing.
     */
    public final void onMaxFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            notifyValueChanged();
        }
    }

    public final void setOnRangeValueChanged(@NonNull Function2<? super String, ? super String, Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onRangeValueChanged = p0;
    }

    // Always throws; this view needs a context.
    public RangeView() {
        super(null);
        throw null;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
