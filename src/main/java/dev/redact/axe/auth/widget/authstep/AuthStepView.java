package dev.redact.axe.auth.widget.authstep;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import dev.redact.app.R;

import kotlin.text.StringsKt;
import redact.AuthStepBinding;

public final class AuthStepView extends ConstraintLayout {
    public final AuthStepBinding binding;

    public AuthStepView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflates the basic step layout and attaches it to this view.
        AuthStepBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_auth_step_basic, this, true);
        this.binding = inflate;
    }

    public final AuthStepBinding getBinding() {
        return this.binding;
    }

    /**
     * The count is not kept in a field; it is read back from the displayed text each time, so text
     * set by any other path is what gets counted. When it is not a number, the result is 0.
     */
    public final int getStepCount() {
        Integer count = StringsKt.toIntOrNull(this.binding.stepCountText.getText().toString());
        if (count != null) {
            return count.intValue();
        }
        return 0;
    }

    public final String getStepHint() {
        return this.binding.stepHintText.getText().toString();
    }

    /**
     * The count is stored only as decimal text, e.g. 12 is shown as "12", and getStepCount reads
     * it back from there.
     */
    public final void setStepCount(int i) {
        this.binding.stepCountText.setText(String.valueOf(i));
    }

    public final void setStepHint(String str) {
        this.binding.stepHintText.setText(str);
    }
}
