/*
 * A contract for something that can be performed and asked whether it is active.
 */
package redact;

public interface Stoppable2 {

    public void perform();

    public boolean isActive();
}
