/*
 * Resolves layout resource ids to the data-binding classes for this module's five settings
 * layouts. A static table turns each R.layout id into a small local number. getDataBinder switches
 * on that number, checks the root view's tag and builds the matching binding. collectDependencies
 * hands the data-binding library the mappers of other modules, which it also consults. A null
 * result means the layout does not belong to this mapper.
 */
package dev.redact.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

import java.util.ArrayList;
import java.util.List;

import redact.BackgroundInstructionsBindingImpl;
import redact.BackgroundSettingsBindingImpl;
import redact.ExperimentalSettingsBindingImpl;
import redact.MessageFormat;
import redact.PurchasePremiumCardBinding;
import redact.SettingsViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left to mean "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTBACKGROUNDINSTRUCTIONS = 1;

  private static final int LAYOUT_FRAGMENTBACKGROUNDSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTEXPERIMENTALSETTINGS = 3;

  private static final int LAYOUT_FRAGMENTSETTINGS = 4;

  private static final int LAYOUT_VIEWSETTINGSPURCHASEPREMIUMCARD = 5;

  /**
   * Filled once in the static block below, and the capacity of 5 matches its five entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_instructions, LAYOUT_FRAGMENTBACKGROUNDINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_settings, LAYOUT_FRAGMENTBACKGROUNDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experimental_settings, LAYOUT_FRAGMENTEXPERIMENTALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_purchase_premium_card, LAYOUT_VIEWSETTINGSPURCHASEPREMIUMCARD);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new dev.redact.billing.DataBinderMapperImpl());
    result.add(new dev.redact.core.DataBinderMapperImpl());
    result.add(new dev.redact.toolkit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_settings yields 4, so the switch expects the tag
    // "layout/fragment_settings_0" and returns a SettingsViewBinding. Any id not in the table
    // yields 0, skips the switch and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBACKGROUNDINSTRUCTIONS: {
          // The tag must match exactly. A view tagged for another layout or with another suffix
          // throws rather than getting a binding for the wrong layout.
          if ("layout/fragment_background_instructions_0".equals(tag)) {
            return new BackgroundInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_background_instructions is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBACKGROUNDSETTINGS: {
          if ("layout/fragment_background_settings_0".equals(tag)) {
            return new BackgroundSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_background_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEXPERIMENTALSETTINGS: {
          if ("layout/fragment_experimental_settings_0".equals(tag)) {
            return new ExperimentalSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_experimental_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormat.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSPURCHASEPREMIUMCARD: {
          if ("layout/view_settings_purchase_premium_card_0".equals(tag)) {
            return new PurchasePremiumCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormat.concat("The tag for view_settings_purchase_premium_card is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * The array overload builds no binding for any layout here. An empty array returns null before
   * any lookup. A known layout has its first view's tag checked and then also returns null, like
   * an unknown one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
