/*
 * Base fragment that keeps selection-change listeners in insertion order; adding the same listener
 * twice keeps only one entry.
 */
package redact;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.LinkedHashSet;

public abstract class SelectionFragment<S> extends Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public void addListener(OnSelectionChangedListener<S> listener) {
        this.listeners.add(listener);
    }
}
