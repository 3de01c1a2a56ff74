package redact;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' argument checks, under the short name the measurement code gives them. */
public final class ao2 {
    private ao2() {
    }

    public static <T> T f(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
