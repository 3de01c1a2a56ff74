package dev.redact.axe.redaction.widget.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

import java.util.Map;

import redact.AxeFormElementBinding;
import redact.DataBindingDefaults;
import redact.DefaultSelectionChanged;
import redact.EmptyPremiumButtonClick;
import redact.FileCallback2;
import redact.IdSupplier;
import redact.Intrinsics;
import redact.RadioCheckedListener;
import redact.RedactDefaults;
import redact.ThemeColors;
import kotlin.Unit;
import redact.ViewClickHandler;

/**
 * A vertical form row whose layout holds a radio group and a button. The selection reaches the
 * owner only through onSelectionChanged, and getRedactConfig ignores it.
 */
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

    public final AxeFormElementBinding binding;

    public RadioInputView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter("context", context);

        // Defaults are assigned before any listener is attached, so neither callback field is null
        // when the first event arrives.
        onSelectionChanged = DefaultSelectionChanged.INSTANCE;
        onPremiumButtonClick = EmptyPremiumButtonClick.INSTANCE;

        LayoutInflater inflater = LayoutInflater.from(context);
        int l = AxeFormElementBinding.DEFAULT_INDEX;
        DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // With attachToRoot set to true, the layout's views become children of this view instead
        // of being returned detached.
        AxeFormElementBinding inflated = (AxeFormElementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_radio_input_view, this, true, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", inflated);
        binding = inflated;

        // Only the top and bottom get padding. The int cast drops any fractional pixel.
        int padding = (int) ThemeColors.dpToPx(context, 16);
        setPadding(0, padding, 0, padding);

        setOrientation(LinearLayoutCompat.VERTICAL);

        binding.optionGroup.setOnCheckedChangeListener(new RadioCheckedListener(this));

        binding.button.setOnClickListener(new ViewClickHandler(17, this));
    }

    @NonNull
    public Map<String, Object> getRedactConfig() {
        // Returns the same shared map whatever option is checked.
        return RedactDefaults.INSTANCE;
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
