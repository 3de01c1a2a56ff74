/*
 * Static pass-throughs to the MenuItem accessors for tooltip, content description, icon tint and
 * keyboard shortcuts. Each setter returns whatever the MenuItem setter returns, which the MenuItem
 * API defines as the same item, so calls can be chained. The MenuItem API adds these accessors and
 * the modifier-taking shortcut overloads at API level 26.
 */
package redact;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public final class MenuItemHelper {
  public static MenuItem setTooltipText(MenuItem obj, CharSequence charSequence) {
    return obj.setTooltipText(charSequence);
  }

  public static CharSequence getTooltipText(MenuItem menuItem) {
    return menuItem.getTooltipText();
  }

  public static MenuItem setContentDescription(MenuItem obj, CharSequence charSequence) {
    return obj.setContentDescription(charSequence);
  }

  public static CharSequence getContentDescription(MenuItem menuItem) {
    return menuItem.getContentDescription();
  }

  public static MenuItem setIconTintList(MenuItem obj, ColorStateList colorStateList) {
    return obj.setIconTintList(colorStateList);
  }

  public static ColorStateList getIconTintList(MenuItem menuItem) {
    return menuItem.getIconTintList();
  }

  public static MenuItem setIconTintMode(MenuItem obj, PorterDuff.Mode mode) {
    return obj.setIconTintMode(mode);
  }

  public static PorterDuff.Mode getIconTintMode(MenuItem menuItem) {
    return menuItem.getIconTintMode();
  }

  /**
   * c is the shortcut character and i the modifier mask, built from KeyEvent META_* flags as the
   * MenuItem API defines.
   */
  public static MenuItem setNumericShortcut(MenuItem obj, char c, int i) {
    return obj.setNumericShortcut(c, i);
  }

  public static MenuItem setAlphabeticShortcut(MenuItem obj, char c, int i) {
    return obj.setAlphabeticShortcut(c, i);
  }

  public static int getNumericModifiers(MenuItem menuItem) {
    return menuItem.getNumericModifiers();
  }

  public static int getAlphabeticModifiers(MenuItem menuItem) {
    return menuItem.getAlphabeticModifiers();
  }

  /**
   * c is the numeric shortcut and c2 the alphabetic one; i and i2 are their respective modifier
   * masks, in that order.
   */
  public static MenuItem setShortcut(
      MenuItem obj, char c, char c2, int i, int i2) {
    return obj.setShortcut(c, c2, i, i2);
  }
}
