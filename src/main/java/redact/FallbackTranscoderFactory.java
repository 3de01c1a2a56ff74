/*
 * Picks an image transcoder in a fixed order of preference. The primary factory is asked first. If
 * it gives none, the configured transcoder type selects native or Java, then the native feature
 * flag is consulted, and the Java transcoder is the final default, so the method never returns
 * null.
 */
package redact;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Utility to combine multiple image transcoder factories with fallback */
public final class FallbackTranscoderFactory implements ImageTranscoderFactory {

  public final ImageTranscoderFactory primary;
  public final Integer transcoderType;

  public FallbackTranscoderFactory(
      ImageTranscoderFactory primary, Integer imageTranscoderType) {
    this.primary = primary;
    this.transcoderType = imageTranscoderType;
  }

  public final ImageTranscoder createNativeTranscoder(
      NamedConstant imageFormat, boolean isResizingEnabled) {
    ImageTranscoderFactory nativeTranscoderFactory;
    try {
      Class<?> clazz = Class.forName("com.facebook.imagepipeline.nativecode.NativeJpegTranscoderFactory");
      Constructor<?> ctor = clazz.getConstructor(int.class, boolean.class, boolean.class);
      // The native factory is loaded by reflection. Any reflective failure becomes a
      // RuntimeException naming the needed dependency, so the native path fails instead of falling
      // back to Java.
      nativeTranscoderFactory = (ImageTranscoderFactory) ctor.newInstance(2048, Boolean.FALSE, Boolean.TRUE);
    } catch (ClassNotFoundException
        | NoSuchMethodException
        | SecurityException
        | InstantiationException
        | InvocationTargetException
        | IllegalAccessException
        | IllegalArgumentException e) {
      throw new RuntimeException("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
    }
    return nativeTranscoderFactory.createImageTranscoder(imageFormat, isResizingEnabled);
  }

  @Override
  public final ImageTranscoder createImageTranscoder(
      NamedConstant imageFormat, boolean isResizingEnabled) {
    ImageTranscoder transcoder = primary != null ? primary.createImageTranscoder(imageFormat, isResizingEnabled) : null;
    if (transcoder == null) {
      if (transcoderType != null) {
        // Type 0 asks for native and 1 builds the Java transcoder. Any other non-null value
        // throws, while a null type skips this step.
        switch (transcoderType) {
          case 0:
            transcoder = createNativeTranscoder(imageFormat, isResizingEnabled);
            break;
          case 1:
            transcoder = new JavaImageTranscoder(isResizingEnabled, 2048);
            break;
          default:
            throw new IllegalArgumentException("Invalid ImageTranscoderType");
        }
      }
    }
    // Reached when neither the primary factory nor the type gave a transcoder, for example with a
    // null type. A native factory that returned null also lands here.
    if (transcoder == null && FeatureFlags.useNativeTranscoder) {
      transcoder = createNativeTranscoder(imageFormat, isResizingEnabled);
    }
    if (transcoder == null) {
      transcoder = new JavaImageTranscoder(isResizingEnabled, 2048);
    }
    return transcoder;
  }
}
