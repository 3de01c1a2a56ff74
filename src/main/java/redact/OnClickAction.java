package redact;

import android.view.View;



/**
 * One listener for several views. actionId selects the action, and target must be of the type
 * that case casts to.
 */
public final class OnClickAction implements View.OnClickListener {
    public final Object target;
    public final int actionId;
    public final Object argument;

    public OnClickAction(Object target, int actionId, Object argument) {
        this.target = target;
        this.actionId = actionId;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            default:
                // A tap on a thing of a select-and-delete session toggles its selection.
                RedactedElementAdapter adapter = (RedactedElementAdapter) target;
                adapter.listener.toggleThing(((RedactedElementItem) argument).thing);
                return;
        }
    }
}
