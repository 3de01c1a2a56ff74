/*
 * Predicate that maps an AxeState to true only when it is ACTIVE. ACTIVE_CHECK is a shared
 * ready-made instance.
 */
package redact;

import dev.redact.ipc.AxeState;

public final class IsAxeActive extends AbstractIdProvider<Boolean> implements FileCallback2<Object, Boolean> {
    public static final IsAxeActive ACTIVE_CHECK = new IsAxeActive(1);

    public IsAxeActive(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj) {

        // A null argument yields false, and an argument that is not an AxeState throws
        // ClassCastException at this cast.
        AxeState axeState = (AxeState) obj;

        boolean result = AxeState.ACTIVE == axeState;

        return Boolean.valueOf(result);
    }
}
