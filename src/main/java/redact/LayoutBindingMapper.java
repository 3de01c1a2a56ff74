/*
 * Abstract mapper from a layout to its data binding. createBinding takes one root view and
 * createBindings takes several roots. By default it reports no child mappers.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class LayoutBindingMapper {
    public abstract ViewDataBinding createBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, int i);

    public abstract ViewDataBinding createBindings(androidx.databinding.DataBindingComponent bindingComponent, View[] viewArr, int i);

    public List<LayoutBindingMapper> getChildMappers() {
        return Collections.emptyList();
    }
}
