/*
 * Removes the initialization marker file named by the owner's marker entry, resolved inside that
 * store's directory, and reports success as a Boolean.
 */
package redact;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Deletes the file associated with the marker when called.
 */
public final class InitMarkerDeleteTask implements Callable<Boolean> {

    public final InitMarkerOwner initMarker;

    public InitMarkerDeleteTask(InitMarkerOwner initMarker) {
        this.initMarker = initMarker;
    }

    @Override
    public final Boolean call() {
        try {
            MarkerEntry marker = this.initMarker.marker;
            MarkerStore store = (MarkerStore) marker.store;
            String fileName = (String) marker.fileName;
            final boolean wasDeleted = new File(store.directory, fileName).delete();
            // File.delete returns false without throwing when the file is absent or cannot be
            // removed, so that case is only logged as a warning.
            if (!wasDeleted) {
                Log.w("FirebaseCrashlytics", "Initialization marker file was not properly removed.", null);
            }
            return wasDeleted;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Problem encountered deleting Crashlytics initialization marker.", e);
            return false;
        }
    }
}
