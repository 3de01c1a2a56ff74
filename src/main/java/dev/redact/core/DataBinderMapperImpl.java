package dev.redact.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import redact.ac0;
import redact.bc0;

/**
 * b and c never hand back a binding: each path ends in null or throws, so this mapper contributes
 * nothing of its own beyond a().
 */
public class DataBinderMapperImpl extends ac0 {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final List<ac0> a() {
    // A new list is built on every call; the capacity of 4 matches the four mappers added below.
    List<ac0> result = new ArrayList<ac0>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.redact.ipc.DataBinderMapperImpl());
    result.add(new dev.redact.shared.rds.DataBinderMapperImpl());
    result.add(new dev.redact.toolkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(bc0 bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id with no entry, so such ids skip the tag check and
    // yield null.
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
  public final ViewDataBinding c(bc0 bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns here before views[0] could throw; only the first view's tag is
    // checked.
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
