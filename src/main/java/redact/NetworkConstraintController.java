package redact;

import android.os.Build;

/**
 * Behaviour is fixed by the constructor: the Tracker2 form sets mode 0, the Tracker form sets mode
 * 1.
 */
public final class NetworkConstraintController extends x40 {
    public final int mode;

    public NetworkConstraintController(Tracker2 tracker2) {
        super(tracker2);
        this.mode = 0;
        Intrinsics.f("tracker", tracker2);
    }

    @Override
    public final boolean b(kg4 workSpec) {
        switch (this.mode) {
            case 0:
                Intrinsics.f("workSpec", workSpec);
                return workSpec.j.d;
            default:
                Intrinsics.f("workSpec", workSpec);
                ed2 networkType = workSpec.j.a;
                // TEMPORARILY_UNMETERED counts only on API 30 and later; below that, only
                // UNMETERED satisfies the requirement.
                return networkType == ed2.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == ed2.TEMPORARILY_UNMETERED);
        }
    }

    @Override
    public final boolean c(Object obj) {
        boolean constrained;
        switch (this.mode) {
            case 0:
                // In mode 0 the value must be a non-null Boolean, and false means constrained. A
                // null or other type throws.
                return !((Boolean) obj).booleanValue();
            default:
                // In mode 1 a value of any other type throws ClassCastException.
                ad2 networkState = (ad2) obj;
                Intrinsics.f("value", networkState);
                if (!networkState.a || networkState.c) {
                    constrained = true;
                } else {
                    constrained = false;
                }
                return constrained;
        }
    }

    public NetworkConstraintController(Tracker tracker) {
        super(tracker);
        this.mode = 1;
        Intrinsics.f("tracker", tracker);
    }
}
