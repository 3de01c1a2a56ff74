/*
 * Shows a drop-down of options that a button opens, and reports the value of the option chosen.
 * selectOption writes the chosen label into the drop-down field and then passes the option's value
 * to the replaceable onOptionSelected callback. getRedactConfig needs name to be set first.
 */
package dev.redact.axe.redaction.widget.select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import dev.redact.app.R;

import java.util.Map;

import redact.FileCallback2;
import redact.Intrinsics;
import dev.redact.core.data.entity.dto.Option;
import redact.WidgetSelectInputBinding;
import redact.ThemeColors;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class SelectView extends LinearLayoutCompat {

    /**
     * Callback triggered when an option is selected.
     */
    @NonNull
    public FileCallback2<? super String, Unit> onOptionSelected;
    /**
     * The name of the select input, used as the key in the redact config.
     */
    public String name;

    public final WidgetSelectInputBinding binding;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter("context", context);

        // No-op until setOnOptionSelected replaces it.
        onOptionSelected = value -> Unit.INSTANCE;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_select_input, this, true, null);

        int padding = (int) ThemeColors.dpToPx(context, 16);
        setPadding(0, padding, 0, padding);

        setOrientation(LinearLayoutCompat.VERTICAL);

        // The button only opens the list; it reports nothing by itself.
        binding.selectButton.setOnClickListener(v -> binding.dropdown.showDropDown());
    }

    @NonNull
    public Map<String, Object> getRedactConfig() {
        String str = this.name;

        if (str == null) {
            // A null name makes this method throw instead of returning a map keyed by null.
            Intrinsics.throwUninitializedPropertyAccessException("name");

            throw null;
        }

        Integer integer = 2;

        return MapsKt.mapOf(new kotlin.Pair<>(str, integer));
    }


    @NonNull
    public final WidgetSelectInputBinding getBinding() {
        return binding;
    }

    @NonNull
    public final FileCallback2<String, Unit> getOnOptionSelected() {
        return (FileCallback2<String, Unit>) onOptionSelected;
    }

    /** Shows the option picked in the drop-down and reports its value. */
    public final void selectOption(@NonNull Option option) {
        // Passing false stops the text change from filtering the drop-down; the label is shown
        // before the callback runs, so the handler sees the updated field.
        binding.dropdown.setText(option.getLabel(), false);
        // Reports the option's value, not the label that is shown.
        onOptionSelected.invoke(option.getValue());
    }

    public final void setOnOptionSelected(@NonNull FileCallback2<? super String, Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onOptionSelected = p0;
    }

    // Always throws; this view needs a context.
    public SelectView() {
        super(null);
        throw null;
    }

    public static final int DEFAULT_INDEX = 0;
}
