/*
 * Callbacks for the stages of an image request: submit, intermediate image, final image with or
 * without animation, failure and release, each keyed by an id string.
 */
package redact;

import android.graphics.drawable.Animatable;

public interface ImageRequestListener<INFO> {
    void onFailure(String frescoId, Throwable throwable);

    void onFinalImageSet(String id, INFO info);

    void onFinalImageSetWithAnimation(String id, INFO info, Animatable animatable);

    void onIntermediateImageSet(String frescoId, Object imageInfo);

    void onRelease(String frescoId, Throwable throwable);

    void onSubmit(String frescoId);
}
