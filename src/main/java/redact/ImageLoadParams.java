/*
 * Immutable bundle of the inputs for one image load: a query, a key-value store, a content
 * resolver and Glide image header parsers.
 */
package redact;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public final class ImageLoadParams {

  public final ImageQuery query;
  public final KeyValueStore keyValueStore;

  public final ContentResolver contentResolver;

  public final List<ImageHeaderParser> imageHeaderParsers;
  /**
   * The parser list is stored as the reference passed in, with no copy made.
   */
  public ImageLoadParams(List<ImageHeaderParser> imageHeaderParsers, final ImageQuery query, final KeyValueStore keyValueStore,
      final ContentResolver contentResolver) {
    this.query = query;
    this.keyValueStore = keyValueStore;
    this.contentResolver = contentResolver;
    this.imageHeaderParsers = imageHeaderParsers;
  }
}
