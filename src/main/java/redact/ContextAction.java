/*
 * A callback with id 1 that requires its argument to be a `Context`; it throws
 * `ClassCastException` otherwise and returns `NoItems.INSTANCE` for any `Context`.
 */
package redact;

import android.content.Context;

public final class ContextAction extends AbstractIdProvider
	implements FileCallback2 {

    public static final ContextAction INSTANCE = new ContextAction(
        1
    );

    public ContextAction(int id) {
        super(id);
    }

    @Override
    public final Object invoke(final Object context) {
        Intrinsics.checkParam("it", (Context) context);
        return NoItems.INSTANCE;
    }

}
