/*
 * One-method callback contract: implementers provide a dismiss action that takes no arguments and
 * returns nothing.
 */
package redact;

public interface Dismissible2 {
  void dismiss();
}
