// Stand-in for the data binding adapters (androidx.databinding:databinding-adapters), which are not
// served: sets a CompoundButton's checked state from a binding when it differs.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
