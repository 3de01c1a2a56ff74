/*
 * Allocates a native Yoga layout config on construction and keeps its handle, throwing if the
 * native allocation returns a zero handle.
 */
package redact;

import com.facebook.yoga.YogaNative;

public abstract class YogaConfigHolder {
    public long nativeConfig;

    public YogaConfigHolder() {
        long jni_YGConfigNewJNI = YogaNative.jni_YGConfigNewJNI();
        if (jni_YGConfigNewJNI == 0) {
            throw new IllegalStateException("Failed to allocate native memory");
        }
        this.nativeConfig = jni_YGConfigNewJNI;
    }
}
