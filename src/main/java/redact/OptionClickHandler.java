package redact;

import android.view.View;

import dev.redact.axe.redaction.view.options.RedactOptionsFragment;
import dev.redact.core.data.entity.model.AxeMode;

/**
 * The options screen's option buttons, by index in mode order (0 dry run, 1 select and delete,
 * 2 delete): sends the setup of that mode for the screen's axe.
 */
public final class OptionClickHandler implements View.OnClickListener {
    public final RedactOptionsFragment fragment;
    public final int index;

    public OptionClickHandler(RedactOptionsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        SetupAxeWithModeJobKt.setupAxeWithMode(fragment.getViewModel(), AxeMode.values()[index], fragment.getNavArgs().getAxeId());
    }
}
