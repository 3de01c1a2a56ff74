/*
 * Float animation evaluator that interpolates linearly but snaps any result below 0.1 to zero.
 */
package redact;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampingFloatEvaluator implements TypeEvaluator {

  public FloatEvaluator floatEvaluator = new FloatEvaluator();

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    Float result = floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
    // For example, 0 to 1 at fraction 0.05 gives 0.05, which is returned as 0; negative results
    // also become 0.
    return result < 0.1f ? 0f : result;
  }
}
