/*
 * A Glide cache key singleton that adds no bytes to the disk cache digest, so it never alters a
 * key.
 */
package redact;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
   public static final EmptySignature INSTANCE = new EmptySignature();

   public String toString() {
      return "EmptySignature";
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
   }
}
