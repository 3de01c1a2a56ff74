/*
 * Contract with a single no-argument release method that returns nothing.
 */
package redact;

public interface Stoppable {
  void release();
}
