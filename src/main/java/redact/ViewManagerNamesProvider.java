/*
 * Supplies the view manager names, computed from the instance manager's packages and cached on the
 * instance manager. A cached set is returned at once. Otherwise an active React context is
 * required, and the set is built under the packages lock from the packages that support lazy view
 * managers. The whole call runs inside a trace section.
 */
package redact;

import android.os.Trace;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewManagerNamesProvider implements ViewManagerNameSource {

    public final ReactHostHolder manager;

    public ViewManagerNamesProvider(ReactHostHolder manager) {
        this.manager = manager;
    }

    @Override
    public final Collection<String> getViewManagerNames() {
        InstanceManager instanceManager = this.manager.instanceManager;
        instanceManager.getClass();
        Trace.beginSection("ReactInstanceManager.getViewManagerNames");
        Collection collection;
        try {
            collection = instanceManager.viewManagerNames;
            // The cache is read here without a lock; a non-null value is returned, and the finally
            // block still closes the trace section.
            if (collection != null) {
                return collection;
            }
            ReactApplicationContext context;
            synchronized (instanceManager.contextLock) {
                context = (ReactApplicationContext) instanceManager.getCurrentContext();
                // With no current context, or one without an active instance, an empty list is
                // returned and nothing is cached, so a later call can still build the set.
                if (context == null || !context.hasActiveReactInstance()) {
                    ReactLog.warn("ReactNative", "Calling getViewManagerNames without active context");
                    return Collections.emptyList();
                }
            }
            synchronized (instanceManager.packages) {
                // The cache is checked again under the packages lock, so callers that race past
                // the first check build the set only once.
                if (instanceManager.viewManagerNames == null) {
                    HashSet hashSet = new HashSet();
                    for (NativePackage reactPackage : (ArrayList<NativePackage>) instanceManager.packages) {
                        TraceMessage.Builder builder = TraceMessage.create("ReactInstanceManager.getViewManagerName");
                        builder.arg("Package", reactPackage.getClass().getSimpleName());
                        builder.flush();
                        // Only LazyViewManagerPackage instances add names; other packages and null
                        // name sets add nothing, and duplicate names collapse in the HashSet.
                        if (reactPackage instanceof LazyViewManagerPackage) {
                            Set names = ((LazyViewManagerPackage) reactPackage).getViewManagerNames(context);
                            if (names != null) {
                                hashSet.addAll(names);
                            }
                        }
                        Trace.endSection();
                    }
                    instanceManager.viewManagerNames = hashSet;
                }
                collection = instanceManager.viewManagerNames;
            }
        } finally {
            Trace.endSection();
        }
        return collection;
    }
}
