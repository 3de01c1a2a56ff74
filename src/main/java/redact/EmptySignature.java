package redact;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
   public static final EmptySignature INSTANCE = new EmptySignature();

   public String toString() {
      return "EmptySignature";
   }

   @Override
   public void updateDigest(MessageDigest messageDigest) {
   }
}
