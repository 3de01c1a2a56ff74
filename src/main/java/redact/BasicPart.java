package redact;

import androidx.transition.ChangeBounds;

/**
 * Moves and resizes the views between their bounds.
 */
public final class BasicPart extends ChangeBounds {
}
