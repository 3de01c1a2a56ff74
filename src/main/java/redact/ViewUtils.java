/*
 * Static helpers for Android views: window-inset handling, visibility toggles, rounded outline
 * clipping, and a background parser for CSS-style colors and linear gradients. The background
 * parser tries a plain color first and only then a linear-gradient(...) form. In that form the
 * first part maps through parseGradientOrientation and the remaining parts become color stops.
 * Strings that are neither a color nor a well-formed gradient set no background.
 */
package redact;

import android.util.Pair;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ViewUtils {
   /**
    * Reads the four margins from the current layout params, using 0 for each when they are not
    * MarginLayoutParams. It hands that snapshot, along with a RecyclerPaddingHandler, to a
    * WindowInsetsCallback.
    */
   public static final void applyRecyclerMargins(RecyclerView view) {
      RecyclerPaddingHandler handler = new RecyclerPaddingHandler(view);
      ViewGroup.LayoutParams leftParams = view.getLayoutParams();
      ViewGroup.MarginLayoutParams leftMargins;
      if (leftParams instanceof ViewGroup.MarginLayoutParams) {
         leftMargins = (ViewGroup.MarginLayoutParams) leftParams;
      } else {
         leftMargins = null;
      }
      int left = leftMargins != null ? leftMargins.leftMargin : 0;

      ViewGroup.LayoutParams topParams = view.getLayoutParams();
      ViewGroup.MarginLayoutParams topMargins;
      if (topParams instanceof ViewGroup.MarginLayoutParams) {
         topMargins = (ViewGroup.MarginLayoutParams) topParams;
      } else {
         topMargins = null;
      }
      int top = topMargins != null ? topMargins.topMargin : 0;

      ViewGroup.LayoutParams rightParams = view.getLayoutParams();
      ViewGroup.MarginLayoutParams rightMargins;
      if (rightParams instanceof ViewGroup.MarginLayoutParams) {
         rightMargins = (ViewGroup.MarginLayoutParams) rightParams;
      } else {
         rightMargins = null;
      }
      int right = rightMargins != null ? rightMargins.rightMargin : 0;

      ViewGroup.LayoutParams bottomParams = view.getLayoutParams();
      ViewGroup.MarginLayoutParams bottomMargins = null;
      if (bottomParams instanceof ViewGroup.MarginLayoutParams) {
         bottomMargins = (ViewGroup.MarginLayoutParams) bottomParams;
      }
      int bottom = bottomMargins != null ? bottomMargins.bottomMargin : 0;

      Margins margins = new Margins(left, top, right, bottom);
      WindowInsetsCallback listener = new WindowInsetsCallback(handler, 7, margins);
      ViewRegistry.InsetsListeners.setOnApplyWindowInsetsListener(view, listener);
      // Insets dispatch reaches only attached views, so an attached view requests insets now and
      // an unattached one gets a ViewAttachListener instead.
      if (view.isAttachedToWindow()) {
         ViewRegistry.InsetsDispatch.requestApplyInsets(view);
      } else {
         view.addOnAttachStateChangeListener(new ViewAttachListener());
      }
   }

   /**
    * Passes the view and four flags, in left, top, right, bottom order, to an
    * InsetsPaddingListener registered through WindowInsetsUtils.applyInsets.
    */
   public static final void applyVisibilityFlags(View view, boolean left, boolean top, boolean right, boolean bottom) {
      WindowInsetsUtils.applyInsets(view, new InsetsPaddingListener(view, left, top, right, bottom));
   }

   public static final void setBackgroundFromCss(View view, String value) {
      if (value == null) {
         return;
      }

      // Color.parseColor accepts #RRGGBB, #AARRGGBB and named colors; anything else throws and
      // falls through to gradient parsing. Null returns early.
      try {
         int color = Color.parseColor(value);
         view.setBackground(new ColorDrawable(color));
      } catch (Exception e) {
         int index = 0;
         // The match is case-sensitive; strings without it are ignored, and the background is
         // kept.
         if (StringsJvmKt.contains(value, "linear-gradient", false)) {
            String stripped = StringsJvmKt.replace(value, "linear-gradient", "");
            // Drop the surrounding parentheses
            String inner = stripped.substring(1, stripped.length() - 1);
            GradientDrawable drawable;
            try {
               // Splitting on commas and trimming gives ["90deg", "#FF0000 0%", "#0000FF 100%"];
               // the first item is the angle, so 90deg yields BOTTOM_TOP.
               Iterable parts = (Iterable) StringsKt.split(inner, new String[]{","});
               ArrayList trimmed = new ArrayList<>(IterablesKt.collectionSizeOrDefault(parts));
               for (String part : (Iterable<String>) parts) {
                  trimmed.add(StringsKt.trim(part).toString());
               }
               GradientDrawable.Orientation orientation = parseGradientOrientation((String) trimmed.get(0));
               drawable = new GradientDrawable();
               drawable.setOrientation(orientation);
               Iterable stopTexts = (Iterable) trimmed.subList(1, trimmed.size());
               ArrayList stops = new ArrayList<>(IterablesKt.collectionSizeOrDefault(stopTexts));
               for (String stopText : (Iterable<String>) stopTexts) {
                  // Each stop is "<color> <percent>%"
                  List stopParts = StringsKt.split(stopText, new String[]{" "});
                  String colorText = (String) stopParts.get(0);
                  String offsetText = (String) stopParts.get(1);
                  Integer stopColor = Color.parseColor(colorText);
                  Float offset = Integer.parseInt(StringsJvmKt.replace(offsetText, "%", "")) / 100.0F;
                  stops.add(new Pair(stopColor, offset));
               }
               // Unzips the colors and offsets into parallel arrays in stop order.
               ArrayList<Integer> colorList = new ArrayList<>(IterablesKt.collectionSizeOrDefault(stops));
               for (Pair stop : (ArrayList<Pair>) stops) {
                  colorList.add(Integer.valueOf(((Number) stop.first).intValue()));
               }
               int[] colors = CollectionsKt.toIntArray(colorList);
               ArrayList offsetList = new ArrayList<>(IterablesKt.collectionSizeOrDefault(stops));
               for (Pair stop : (ArrayList<Pair>) stops) {
                  offsetList.add(Float.valueOf(((Number) stop.second).floatValue()));
               }
               float[] offsets = new float[offsetList.size()];
               Iterator iterator = offsetList.iterator();
               while (iterator.hasNext()) {
                  offsets[index] = ((Number) iterator.next()).floatValue();
                  index++;
               }
               // setColors with offsets exists only from API 29; older versions spread the colors
               // evenly and ignore the percentages.
               if (Build.VERSION.SDK_INT >= 29) {
                  drawable.setColors(colors, offsets);
               } else {
                  drawable.setColors(colors);
               }
            } catch (Throwable failure) {
               drawable = null;
            }
            if (drawable == null) {
               return;
            }
            view.setBackground(drawable);
         }
      }
   }

   /**
    * true hides the view with GONE, so it also gives up its layout space, unlike INVISIBLE.
    */
   public static final void setInvisible(View view, boolean hidden) {
      view.setVisibility(hidden ? View.GONE : View.VISIBLE);
   }

   /**
    * radius is in dp and is converted to pixels with the view's context; clipping to the outline
    * trims the view to the rounded shape.
    */
   public static final void setRoundedOutline(int radius, View view) {
      view.setClipToOutline(true);
      Context context = view.getContext();
      float radiusPx = ThemeColors.dpToPx(context, radius);
      view.setOutlineProvider(new RoundedOutlineProvider(radiusPx));
   }

   /**
    * The inverse of setInvisible: false gives GONE.
    */
   public static final void setVisible(View view, boolean visible) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   /**
    * Only these exact strings are accepted, with no spaces and no other units or angles. The angle
    * runs counterclockwise from left-to-right at 0deg, so 90deg is BOTTOM_TOP and 270deg is
    * TOP_BOTTOM. Anything else throws IllegalArgumentException with the value in the message.
    */
   public static final GradientDrawable.Orientation parseGradientOrientation(String angle) {
      GradientDrawable.Orientation orientation;
      switch (angle) {
         case "0deg":
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
            return orientation;
         case "45deg":
            orientation = GradientDrawable.Orientation.BL_TR;
            return orientation;
         case "90deg":
            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
            return orientation;
         case "135deg":
            orientation = GradientDrawable.Orientation.BR_TL;
            return orientation;
         case "180deg":
            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
            return orientation;
         case "225deg":
            orientation = GradientDrawable.Orientation.TR_BL;
            return orientation;
         case "270deg":
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            return orientation;
         case "315deg":
            orientation = GradientDrawable.Orientation.TL_BR;
            return orientation;
         default:
            break;
      }

      throw new IllegalArgumentException(StringConcat.concat("Value ", angle, " is not defined"));
   }
}
