package redact;

import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

/** Told when a primary item row's check box is clicked, with the row's item. */
public interface PrimaryClickListener {
    void onClick(PrimaryData data);
}
