package redact;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.g$c;

import java.util.LinkedHashSet;

public abstract class SelectionFragment<S> extends Fragment {
    public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

    /**
     * The set ignores a listener already added and keeps insertion order.
     */
    public void addListener(g$c listener) {
        this.listeners.add(listener);
    }
}
