package redact;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The app's way into data binding: the root mapper (read as mapper or MAPPER) and inflation of a
 * data-bound layout, handed on to DataBindingUtil.
 */
public final class DataBindingDefaults {
    public static final DataBinderMapperImpl mapper = (DataBinderMapperImpl) DataBindingUtil.sMapper;
    public static final DataBinderMapperImpl MAPPER = mapper;

    private DataBindingDefaults() {
    }

    /** Sets the layout as the activity's content and returns its binding. */
    public static ViewDataBinding inflate(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
