/*
 * Shows a vertical group of radio options plus a button, and reports the picked option through a
 * replaceable callback. The constructor inflates the layout into this view, pads it and wires both
 * listeners; the listeners read the callback fields when an event fires, so the setters may swap
 * handlers at any time after construction. The view adds nothing to the redact config.
 */
package dev.redact.axe.redaction.widget.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import dev.redact.app.R;

import java.util.Map;

import redact.FileCallback2;
import redact.IdSupplier;
import redact.Intrinsics;
import redact.ThemeColors;
import redact.WidgetRadioInputViewBinding;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import redact.ViewClickListener2;

public final class RadioInputView extends LinearLayoutCompat {

    /**
     * Callback triggered when the selection changes.
     */
    @NonNull
    public FileCallback2<? super String, Unit> onSelectionChanged;
    /**
     * Callback triggered when user clicks the premium button.
     * This lambda is called with no arguments.
     */
    @NonNull
    public IdSupplier<Unit> onPremiumButtonClick;

    public final WidgetRadioInputViewBinding binding;

    public RadioInputView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter("context", context);

        // Both callbacks start as no-ops, so events that arrive before a setter call are dropped
        // rather than failing.
        onSelectionChanged = value -> Unit.INSTANCE;
        onPremiumButtonClick = () -> Unit.INSTANCE;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates with attachToParent set to true, so the layout's views become children of this
        // view.
        binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_radio_input_view, this, true, null);

        // The value dpToPx gives for 16 is cut to an int and used only as top and bottom padding;
        // left and right stay 0.
        int padding = (int) ThemeColors.dpToPx(context, 16);
        setPadding(0, padding, 0, padding);

        setOrientation(LinearLayoutCompat.VERTICAL);

        // The checked option's tag is its value.
        binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A checked id that matches no child finds no view, so no change is reported.
            View option = group.findViewById(checkedId);
            if (option != null) {
                // Each option's tag must be a String: any other tag type throws
                // ClassCastException, and a missing tag reports null.
                onSelectionChanged.invoke((String) option.getTag());
            }
        });

        binding.button.setOnClickListener(new ViewClickListener2(17, this));
    }

    @NonNull
    public Map<String, Object> getRedactConfig() {
        return MapsKt.emptyMap();
    }
    @NonNull
    public final IdSupplier<Unit> getOnPremiumButtonClick() {
        return onPremiumButtonClick;
    }

    @NonNull
    public final FileCallback2<String, Unit> getOnSelectionChanged() {
        return (FileCallback2<String, Unit>) onSelectionChanged;
    }

    public final void setOnPremiumButtonClick(@NonNull IdSupplier<Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onPremiumButtonClick = p0;
    }

    public final void setOnSelectionChanged(@NonNull FileCallback2<? super String, Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onSelectionChanged = p0;
    }

    // Always throws; this view needs a context.
    public RadioInputView() {
        super(null);
        throw null;
    }

    public static final int DEFAULT_INDEX = 0;
}
