/*
 * Gives an OnBackPressedDispatcher a clearing action. When clearCallback is invoked, it sets the
 * dispatcher's field d to null and returns Unit.
 */
package redact;

import kotlin.Unit;

import androidx.activity.OnBackPressedDispatcher;

import java.util.ListIterator;

public final class BackPressedCallbackClearer extends AbstractIdProvider implements IdSupplier {

  public final OnBackPressedDispatcher dispatcher;

  public BackPressedCallbackClearer(OnBackPressedDispatcher dispatcher) {
    super(0);
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object clearCallback() {
    OnBackPressedDispatcher onBackPressedDispatcher = dispatcher;
    CallbackDeque<BackPressedCallback> callbackDeque = onBackPressedDispatcher.c;
    // Starting the iterator at size() places it after the last element, so previous() visits
    // callbacks newest first; an empty deque ends the loop at once with null.
    ListIterator<BackPressedCallback> listIterator = callbackDeque.listIterator(callbackDeque.size());
    // last enabled callback; looked up but not used further
    BackPressedCallback onBackPressedCallback;
    while (true) {
      if (listIterator.hasPrevious()) {
        BackPressedCallback previous = listIterator.previous();
        if (previous.enabled) {
          onBackPressedCallback = previous;
          break;
        }
      } else {
        onBackPressedCallback = null;
        break;
      }
    }
    // Clearing d is the visible effect and happens whether or not an enabled callback was found.
    onBackPressedDispatcher.d = null;
    // Returns Unit.INSTANCE so the method can stand in for a Kotlin function returning Unit.
    return Unit.INSTANCE;
  }
}
