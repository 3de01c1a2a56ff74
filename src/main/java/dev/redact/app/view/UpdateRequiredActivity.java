/*
 * Shows the update-required screen. The layout is inflated through data binding, and taps on its
 * update button are passed to a ClickActionHandler bound to this activity.
 */
package dev.redact.app.view;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

import redact.ActivityUpdateRequiredBinding;
import redact.ClickActionHandler;
import redact.Intrinsics;
import redact.UpdateBaseActivity;

public final class UpdateRequiredActivity extends UpdateBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is used only to attach the click listener and is not kept afterwards.
        ViewDataBinding viewDataBindingInflate = redact.DataBindingDefaults.inflate(this, R.layout.activity_update_required);
        Intrinsics.checkNotNullExpressionValue("setContentView(...)", viewDataBindingInflate);
        ((ActivityUpdateRequiredBinding) viewDataBindingInflate).updateButton.setOnClickListener(new ClickActionHandler(2, this));
    }
}
