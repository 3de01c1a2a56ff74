/*
 * Renders a text span in a monospace face at 0.87 times the surrounding size; for example, 20px
 * text becomes 17.4px.
 */
package redact;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class MonospaceSpan extends MetricAffectingSpan {
   public final LinkStyle textStyle;

   public MonospaceSpan(LinkStyle textStyle) {
      super();
      this.textStyle = textStyle;
   }

   @Override
   public void updateDrawState(TextPaint tp) {
      tp.setTypeface(Typeface.MONOSPACE);
      tp.setTextSize(0.87f * tp.getTextSize());
      // Background is the text colour with a low alpha
      tp.bgColor = ColorHelper.withAlpha(tp.getColor(), 25);
   }

   /**
    * Measuring must apply the same face and scale as drawing, or layout would reserve a width
    * different from what is painted. The background colour is left out because it does not change
    * metrics.
    */
   @Override
   public void updateMeasureState(TextPaint tp) {
      tp.setTypeface(Typeface.MONOSPACE);
      tp.setTextSize(0.87f * tp.getTextSize());
   }
}
