/*
 * Maps the purchase-premium layout to its generated binding class for Android data binding, and
 * lists other mappers to consult for any layout it does not know. layoutIds turns a layout
 * resource id into a small internal type; the premium layout is the only entry and has type 1.
 * Both getDataBinder overloads look the id up there, require the root view to carry a tag, and
 * only the single-view overload ever builds a binding, and only when the tag matches the expected
 * string.
 */
package dev.redact.billing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

import java.util.ArrayList;
import java.util.List;

import redact.FragmentPurchasePremiumBindingImpl;
import redact.MessageFormat;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are internal layout types. SparseIntArray.get
     * returns 0 for an id that is not a key, and both binder methods treat 0 as a layout this
     * mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_purchase_premium, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // These mappers are consulted for layouts missing from layoutIds.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new dev.redact.shared.rds.DataBinderMapperImpl());
        arrayList.add(new dev.redact.toolkit.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an unknown layout the lookup gives 0, so the method falls through to return null.
        int layoutType = layoutIds.get(layoutId);
        if (layoutType > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (layoutType != 1) {
                return null;
            } else {
                // The binding is built only when the root tag equals this exact string. Any other
                // non-null tag throws, and the message includes the received tag.
                if ("layout/fragment_purchase_premium_0".equals(tag)) {
                    return new FragmentPurchasePremiumBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_purchase_premium is invalid. Received: ", tag));
            }
        } else {
            return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-root overload never builds a binding. It only enforces the tag rule on the
        // first view of a known layout. An empty array skips the check and returns null.
        if (!(views.length == 0) && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
