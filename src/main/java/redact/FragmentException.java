/*
 * Base for unchecked exceptions tied to a Fragment; the constructor rejects a missing fragment and
 * keeps it next to the message.
 */
package redact;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String str) {
        super(str);
        Intrinsics.requireParameter("fragment", fragment);
        this.fragment = fragment;
    }
}
