/*
 * Registers four other data-binding mappers and adds no bindings of its own. Both getDataBinder
 * overloads look the layout id up in INTERNAL_LAYOUT_ID_LOOKUP. While that table stays empty,
 * SparseIntArray.get returns its default 0, the > 0 test fails and null comes back, so only a
 * mapped id ever reaches the tag check.
 */
package dev.redact.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The getDataBinder overloads never hand back a binding: each path ends in null or throws, so
 * this mapper contributes nothing of its own beyond collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Public, static and mutable, created with capacity 0; a key absent from it reads as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.redact.ipc.DataBinderMapperImpl());
    result.add(new dev.redact.shared.rds.DataBinderMapperImpl());
    result.add(new dev.redact.toolkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning here keeps views[0] from throwing on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
