/*
 * One-argument callback that sets two shared BooleanFlag objects to true, then hands the entry,
 * the stored restoreState and the backStack deque to the controller's s method. Because the flags
 * are the objects given to the constructor, whoever built this action sees both set.
 */
package redact;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntryState;

public final class BackStackEntryAction extends AbstractIdProvider implements FileCallback2 {
    public final BooleanFlag firstFragmentState;
    public final BooleanFlag secondFragmentState;
    public final androidx.navigation.c navController;
    public final boolean restoreState;
    public final ObjectDeque<NavBackStackEntryState> backStack;



    public BackStackEntryAction(BooleanFlag firstFlag, BooleanFlag secondFlag, androidx.navigation.c navController, boolean z, ObjectDeque<NavBackStackEntryState> arrayDeque) {
        super(1);
        this.firstFragmentState = firstFlag;
        this.secondFragmentState = secondFlag;
        this.navController = navController;
        this.restoreState = z;
        this.backStack = arrayDeque;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-matching argument fails this cast with ClassCastException; the flags are raised
        // before the controller call, so they stay true even if that call throws.
        androidx.navigation.b entry = (androidx.navigation.b) obj;
        this.firstFragmentState.value = true;
        this.secondFragmentState.value = true;
        this.navController.s(entry, this.restoreState, this.backStack);
        return Unit.INSTANCE;
    }
}
