/*
 * Base for callbacks that take a Throwable and return Unit.
 */
package redact;

import kotlin.Unit;

public abstract class ErrorHandler implements FileCallback2<Throwable, Unit> {
    public abstract void handle(Throwable th);
}
