/*
 * Static helpers over android.icu ULocale for converting a Locale, adding likely subtags and
 * reading the script; the Object parameters are cast to ULocale, so any other type throws
 * ClassCastException.
 */
package redact;

import android.icu.util.ULocale;

import java.util.Locale;

public final class ULocaleUtils {

  public static ULocale toLikelyLocale(Object uLocale) {
    // addLikelySubtags fills in missing parts; for example, zh becomes zh_Hans_CN.
    return ULocale.addLikelySubtags((ULocale) uLocale);
  }

  public static ULocale fromLocale(Locale locale) {
    return ULocale.forLocale(locale);
  }

  public static String getScript2(Object uLocale) {
    return ((ULocale)uLocale).getScript();
  }
}
