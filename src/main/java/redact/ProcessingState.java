/*
 * An element registered under the single static KEY, carrying a mutable enabled flag that starts
 * false.
 */
package redact;

public final class ProcessingState extends AbstractElement {

    public static final Key KEY = new Key();

    public boolean enabled;

    public static final class Key implements Continuation3.ElementKey<ProcessingState> {
    }

    public ProcessingState() {
        super(KEY);
    }

}
