/*
 * Yoga node tied to a native node pointer, which it frees when garbage collected.
 */
package redact;

import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

public final class YogaNodeHandle extends YogaNodeJNIBase {
	public YogaNodeHandle(long jnipointer) {
		super(jnipointer);
	}

	@Override
	public final void finalize() throws Throwable {
		try {
			long pointer = this.mNativePointer;
			if (pointer != 0) {
				// Zeroing the pointer first keeps a repeated finalize from freeing the same native
				// node twice.
				this.mNativePointer = 0;
				YogaNative.jni_YGNodeFreeJNI(pointer);
			}
		} finally {
			super.finalize();
		}
	}
}
