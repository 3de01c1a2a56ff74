package redact;

/**
 * A mutable holder for one registry entry. It stays null until assigned.
 */
public final class ResultHolder {
  public ResultRegistry.Entry result;
}
