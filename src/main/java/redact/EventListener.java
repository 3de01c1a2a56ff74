package redact;

/**
 * One callback, invoked for each delivered ListenerEvent.
 */
public interface EventListener extends BaseListener {
  void onEvent(ListenerEvent event);
}
