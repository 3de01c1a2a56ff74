package redact;

/**
 * One callback, invoked for each delivered ListenerEvent.
 */
public interface EventListener extends BaseListener {
  void onEvent(ListenerEvent event);

  /** Hears one delivered value (TraceCompat). */
  void onValue(double value);
}
