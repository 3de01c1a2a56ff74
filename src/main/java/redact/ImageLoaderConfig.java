package redact;

import java.util.concurrent.ExecutorService;

/** MarkwonImagesPlugin's loader settings: the executor that loads images, once configured. */
public final class ImageLoaderConfig {
    public boolean configured;
    public ExecutorService executor;
}
