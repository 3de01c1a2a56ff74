/*
 * Fetches one cached image for a key as a Callable. If the shared cancelled flag is already set it
 * throws CancellationException; otherwise it checks the producer's staging area and, on a miss,
 * reads the bytes from the disk cache and wraps them in a new FetchResult. A disk miss or any
 * exception during that read yields null. If the running thread was interrupted after a result was
 * obtained, that result is closed and InterruptedException is thrown.
 */
package redact;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StagedImageLoader implements Callable {

   public final ImageCacheKey cacheKey;
   public final AtomicBoolean cancelled;
   public final ImageDiskCache producer;


   public StagedImageLoader(ImageDiskCache producer, AtomicBoolean cancelled, SimpleImageCacheKey cacheKey) {
      this.producer = producer;
      this.cancelled = cancelled;
      this.cacheKey = cacheKey;
   }

   @Override
   public final Object call() throws InterruptedException {
      if(this.cancelled.get()) {
         throw new CancellationException();
      } else {
         // Look in the staging area first, then fall back to reading from the disk cache.
         FetchResult result = this.producer.stagingArea.get(this.cacheKey);
         if(result != null) {
            ImageLog.verbose("Found image for %s in staging area", this.cacheKey.toKeyString(), ImageDiskCache.class);
         } else {
            ImageLog.verbose("Did not find image for %s in staging area", this.cacheKey.toKeyString(), ImageDiskCache.class);

            try {
               ByteReader buffer = ImageDiskCache.readFromDiskCache(this.producer, this.cacheKey);
               if(buffer == null) {
                  return null;
               }

               // The local reference is closed in finally, so it is released whether or not the
               // FetchResult constructor throws.
               ReferenceCounter reference = ReferenceCounter.of(buffer);

               try {
                  result = new FetchResult(reference);
               } finally {
                  ReferenceCounter.closeSafely(reference);
               }
            } catch (Exception e) {
               return null;
            }
         }

         // Thread.interrupted also clears the thread's interrupt status; the result is closed
         // first so an interrupted caller is not left holding it.
         if(Thread.interrupted()) {
            if(ImageLog.delegate.isLoggable(2)) {
               AxeConfigEvaluator.logUnknown(2, ImageDiskCache.class.getSimpleName(), "Host thread was interrupted, decreasing reference count");
            }

            result.close();
            throw new InterruptedException();
         } else {
            return result;
         }
      }
   }
}
