package redact;

import android.graphics.drawable.Animatable;

public class NoOpListener<INFO> implements ImageRequestListener<INFO> {
	/**
	 * Shared instance whose callbacks all do nothing; subclasses can override the final-image
	 * callbacks (onImageReady hears the final image) and the intermediate one.
	 */
	public static final NoOpListener NO_OP = new NoOpListener();

	@Override
	public void onFinalImageSet(String str, Object obj) {
	}

	@Override
	public void onFinalImageSetWithAnimation(String str, INFO info, Animatable animatable) {
		onImageReady(str, info, animatable);
	}

	public void onImageReady(String id, Object imageInfo, Animatable animatable) {
	}

	@Override
	public void onIntermediateImageSet(String str, Object info) {
	}

	@Override
	public final void onSubmit(String str) {
	}

	@Override
	public final void onRelease(String id, Throwable th) {
	}

	@Override
	public final void onFailure(String id, Throwable th) {
	}
}
