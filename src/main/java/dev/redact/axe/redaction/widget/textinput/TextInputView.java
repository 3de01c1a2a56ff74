/*
 * Wraps a single text field and a button, reports every edit of the text, and puts non-blank text
 * into the redact config under name. The constructor inflates and pads the layout, then hooks a
 * TextWatcher to the field and a click handler to the button. Both read their callback fields when
 * an event fires, so the setters may replace handlers later. getRedactConfig reads the field
 * directly at call time rather than a cached value.
 */
package dev.redact.axe.redaction.widget.textinput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import dev.redact.app.R;

import java.util.Map;

import redact.AxeFormBinding;
import redact.ClickActionHandler;
import redact.FileCallback2;
import redact.IdSupplier;
import redact.Intrinsics;
import redact.ThemeColors;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class TextInputView extends LinearLayoutCompat {


    /**
     * Callback invoked when the input text changes.
     */
    @NonNull
    public FileCallback2<? super String, Unit> onTextChanged;

    /**
     * Callback invoked when the premium button is clicked.
     * This lambda does not receive any parameters.
     */
    @NonNull
    public IdSupplier<Unit> onPremiumButtonClick;

    /**
     * The name of the input, used as the key in the redact config.
     */
    public String name;

    public final AxeFormBinding binding;

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter("context", context);

        // The defaults ignore events, so the watcher can fire safely before any handler is set.
        onTextChanged = text -> Unit.INSTANCE;
        onPremiumButtonClick = () -> Unit.INSTANCE;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.widget_text_input, this, true, null);

        int padding = (int) ThemeColors.dpToPx(context, 16);
        setPadding(0, padding, 0, padding);

        setOrientation(LinearLayoutCompat.VERTICAL);

        TextView inputField = binding.inputField;

        Intrinsics.checkNotNullExpressionValue("input", inputField);

        // Only afterTextChanged does work; the other two hooks are required by TextWatcher and are
        // left empty.
        inputField.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Runs on every change to the text, including changes made in code, and passes the
                // whole current text rather than only the changed part.
                TextInputView.this.onTextChanged.invoke(String.valueOf(s));
            }
        });

        binding.button.setOnClickListener(new ClickActionHandler(12, this));
    }

    @NonNull
    public Map<String, String> getRedactConfig() {
        String text = String.valueOf(binding.inputField.getText());

        // Blank input contributes nothing to the config.
        if (!StringsKt.isBlank(text)) {
            String str = this.name;
            if (str == null) {
                // Non-blank text with no name set throws here.
                Intrinsics.throwUninitializedPropertyAccessException("name");

                throw null;
            }

            // Example: text "abc" with name "q" gives {q=abc}, while text "   " gives an empty map
            // even when name is unset, because name is read only for non-blank text.
            return MapsKt.mapOf(new kotlin.Pair<>(str, text));
        }

        return MapsKt.emptyMap();
    }

    @NonNull
    public final IdSupplier<Unit> getOnPremiumButtonClick() {
        return onPremiumButtonClick;
    }

    @NonNull
    public final FileCallback2<String, Unit> getOnTextChanged() {
        return (FileCallback2<String, Unit>) onTextChanged;
    }

    public final void setOnPremiumButtonClick(@NonNull IdSupplier<Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onPremiumButtonClick = p0;
    }

    public final void setOnTextChanged(@NonNull FileCallback2<? super String, Unit> p0) {
        Intrinsics.checkNotNullParameter("<set-?>", p0);

        onTextChanged = p0;
    }

    // Always throws; this view needs a context.
    public TextInputView() {
        super(null);
        throw null;
    }

    public static final int DEFAULT_INDEX = 0;
}
