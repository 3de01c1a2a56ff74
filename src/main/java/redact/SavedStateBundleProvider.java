/*
 * Saved-state provider that merges a pending bundle with the state of every SavedStateHandle held
 * by a lazily obtained SavedStateHandlesVM. performRestore pulls the registry's restored bundle
 * for the provider key into pendingState and then ignores later calls. saveState copies
 * pendingState, adds each handle's non-empty state under its key, and clears the restored flag, so
 * the next performRestore runs again.
 */
package redact;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {

  public final LazyValue<SavedStateHandlesVM> handlesProvider;
  public final SavedStateRegistry registry;
  public Bundle pendingState;
  public boolean restored;

  public SavedStateBundleProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
    Intrinsics.checkNotNullParameter("savedStateRegistry", savedStateRegistry);
    Intrinsics.checkNotNullParameter("viewModelStoreOwner", viewModelStoreOwner);
    registry = savedStateRegistry;
    handlesProvider = new LazyValue<>(new SavedStateHandleSupplier(viewModelStoreOwner));
  }

  @Override
  public final Bundle saveState() {
    Bundle bundle = new Bundle();
    Bundle bundle2 = pendingState;
    if (bundle2 != null) {
      bundle.putAll(bundle2);
    }
    // Handle state is put after the copy, so it overwrites any pendingState entry with the same
    // key.
    Iterator it = handlesProvider.getValue().getHandles().entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String str = (String) entry.getKey();
      Bundle handleState = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
      // Empty handle states are skipped; a handle with nothing saved adds no key at all.
      if (!Intrinsics.areEqual(handleState, Bundle.EMPTY)) {
        bundle.putBundle(str, handleState);
      }
    }
    restored = false;
    return bundle;
  }

  public final void performRestore() {
    // The flag makes repeated calls no-ops until saveState resets it.
    if (!restored) {
      // consumeRestoredStateForKey hands the bundle over once; a second call for the same key
      // returns null.
      Bundle restoredState = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
      Bundle bundle = new Bundle();
      Bundle bundle2 = pendingState;
      if (bundle2 != null) {
        bundle.putAll(bundle2);
      }
      if (restoredState != null) {
        // Restored entries are added last and overwrite pending entries with the same key.
        bundle.putAll(restoredState);
      }
      pendingState = bundle;
      restored = true;
      // Forces the lazily created handles holder into existence.
      SavedStateHandlesVM value = handlesProvider.getValue();
    }
  }
}
