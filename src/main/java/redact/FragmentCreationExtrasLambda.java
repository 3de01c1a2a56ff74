/*
 * Zero-argument supplier that returns the given fragment's default ViewModel creation extras each
 * time it is invoked.
 */
package redact;

import androidx.fragment.app.Fragment;

public final class FragmentCreationExtrasLambda extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public FragmentCreationExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.getDefaultViewModelCreationExtras();
    }
}
