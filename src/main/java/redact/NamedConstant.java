/*
 * Wraps a string as a typed constant whose toString returns exactly that string; UNKNOWN is a
 * shared instance holding "UNKNOWN".
 */
package redact;

public final class NamedConstant {
  public static final NamedConstant UNKNOWN = new NamedConstant("UNKNOWN");

  public final String value;

  public NamedConstant(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return value;
  }
}
