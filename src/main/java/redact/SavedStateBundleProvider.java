package redact;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

/**
 * Merges restored pending state with current handle state when saving.
 */
public final class SavedStateBundleProvider implements androidx.savedstate.a.b {

  public final rs3<f83> handlesProvider;
  public final androidx.savedstate.a registry;
  public Bundle pendingState;
  public boolean restored;

  public SavedStateBundleProvider(androidx.savedstate.a savedStateRegistry, ra4 viewModelStoreOwner) {
    Intrinsics.f("savedStateRegistry", savedStateRegistry);
    Intrinsics.f("viewModelStoreOwner", viewModelStoreOwner);
    registry = savedStateRegistry;
    handlesProvider = new rs3<>(new SavedStateHandleSupplier(viewModelStoreOwner));
  }

  @Override
  public final Bundle a() {
    Bundle bundle = new Bundle();
    Bundle bundle2 = pendingState;
    if (bundle2 != null) {
      bundle.putAll(bundle2);
    }
    // Handle state is put after pendingState, so it wins on key clashes; empty handle bundles are
    // skipped, leaving older pending entries for those keys.
    Iterator it = handlesProvider.getValue().t.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      String str = (String) entry.getKey();
      Bundle handleState = ((androidx.lifecycle.p) entry.getValue()).e.a();
      if (!Intrinsics.a(handleState, Bundle.EMPTY)) {
        bundle.putBundle(str, handleState);
      }
    }
    // Clearing restored lets the next performRestore merge again.
    restored = false;
    return bundle;
  }

  public final void performRestore() {
    if (!restored) {
      Bundle restoredState = registry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
      Bundle bundle = new Bundle();
      Bundle bundle2 = pendingState;
      if (bundle2 != null) {
        bundle.putAll(bundle2);
      }
      // Registry entries are added after pendingState, so they win on key clashes.
      if (restoredState != null) {
        bundle.putAll(restoredState);
      }
      pendingState = bundle;
      restored = true;
      // Forces the lazily created handles holder into existence.
      f83 value = handlesProvider.getValue();
    }
  }
}
