package dev.redact.axe.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import redact.AuthStepBinding;
import redact.FragmentAuthBootBinding;
import redact.FragmentAuthLoadingBinding;
import redact.FragmentBasicAuthBinding;
import redact.MessageFormat;

/**
 * Data-binding mapper for this module's layouts. getDataBinder() creates a binding only for layouts
 * listed in a.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The capacity matches the four entries added below.
     */
    public static final SparseIntArray a = new SparseIntArray(4);

    // Layout ids mapped to the local indices used when creating bindings.
    static {
        a.put(dev.redact.app.R.layout.fragment_auth_boot, 1);
        a.put(dev.redact.app.R.layout.fragment_auth_loading, 2);
        a.put(dev.redact.app.R.layout.fragment_basic_auth, 3);
        a.put(dev.redact.app.R.layout.widget_auth_step_basic, 4);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns the mappers of the modules this one depends on, so their layouts can be bound as
        // well. The capacity matches the four added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.redact.core.DataBinderMapperImpl());
        result.add(new dev.redact.shared.rds.DataBinderMapperImpl());
        result.add(new dev.redact.toolkit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so a layout not in the table falls
        // through to null.
        int localizedLayoutId = a.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/fragment_auth_boot_0".equals(tag)) {
                        return new FragmentAuthBootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_auth_boot is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/fragment_auth_loading_0".equals(tag)) {
                        return new FragmentAuthLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_auth_loading is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/fragment_basic_auth_0".equals(tag)) {
                        return new FragmentBasicAuthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_basic_auth is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/widget_auth_step_basic_0".equals(tag)) {
                        return new AuthStepBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_auth_step_basic is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty view array yields null before the table is consulted.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = a.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known layout whose first view has no tag
            // throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
