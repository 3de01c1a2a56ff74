/*
 * Maps two widget layout resources to their generated binding classes. A static table turns each
 * resource id into a small local constant; the single-view getDataBinder switches on it, checks
 * the root view's tag and builds the matching binding, returning null for any other layout. The
 * view-array overload never builds a binding, and collectDependencies names the further mappers to
 * consult.
 */
package dev.redact.shared.rds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import redact.WidgetAppbarTextOnlyBinding;
import redact.WidgetTwoColumnSelectorBinding;
import redact.MessageFormat;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WIDGETAPPBARTEXTONLY = 1;

  private static final int LAYOUT_WIDGETTWOCOLUMNSELECTOR = 2;

  /**
   * Filled once in the static block. SparseIntArray.get returns 0 for an absent key, so both local
   * constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(dev.redact.app.R.layout.widget_appbar_text_only, LAYOUT_WIDGETAPPBARTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(dev.redact.app.R.layout.widget_two_column_selector, LAYOUT_WIDGETTWOCOLUMNSELECTOR);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in the table, so control skips to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETAPPBARTEXTONLY: {
          // Only this exact tag is accepted; any other non-null tag throws below instead of
          // returning null.
          if("layout/widget_appbar_text_only_0".equals(tag)) {
            return new WidgetAppbarTextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_appbar_text_only is invalid. Received: ", tag));
        }
        case  LAYOUT_WIDGETTWOCOLUMNSELECTOR: {
          if("layout/widget_two_column_selector_0".equals(tag)) {
            return new WidgetTwoColumnSelectorBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormat.concat("The tag for widget_two_column_selector is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and a known layout still ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.redact.toolkit.DataBinderMapperImpl());
    return result;
  }
}
