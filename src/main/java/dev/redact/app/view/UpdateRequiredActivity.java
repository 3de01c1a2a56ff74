package dev.redact.app.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

import redact.ActivityUpdateRequiredBinding;
import redact.ActivityUpdateRequiredBindingImpl;
import redact.Intrinsics;
import redact.UpdateBaseActivity;

/**
 * Shown when an update is required; its only action is the update button.
 */
public final class UpdateRequiredActivity extends UpdateBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated and set as content first, because the button comes from that
        // binding.
        ViewDataBinding viewDataBindingInflate = redact.DataBindingDefaults.inflate(this, R.layout.activity_update_required);
        Intrinsics.checkNotNullExpressionValue("setContentView(...)", viewDataBindingInflate);
        // ClickActionHandler's case 2, written here while ClickActionHandler, which reaches into
        // most screens, is out of the build.
        ((ActivityUpdateRequiredBinding) viewDataBindingInflate).updateButton.setOnClickListener(view -> {
            try {
                // Tries the store app first; when no app handles that link, the web page of the
                // store listing opens instead.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
    }
}
