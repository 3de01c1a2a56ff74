/*
 * Holds an atomic started flag, initially false, and a replaceable DefaultValueSlot for the
 * initial state.
 */
package redact;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupState {
  public final AtomicBoolean started = new AtomicBoolean(false);
  public ValueSlot<Object> initialState = new DefaultValueSlot();

  public StartupState(SdkConfiguration sdkConfiguration) {
  }
}
