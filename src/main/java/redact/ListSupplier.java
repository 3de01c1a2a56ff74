/*
 * Boxes and returns whether the player state from PlayerStateProvider's supplier reports playing.
 */
package redact;

import java.util.List;

public final class ListSupplier implements Provider2 {

   public static final ListSupplier INSTANCE = new ListSupplier();


   @Override
   public final Object get() {
      List configs = ConfigHolder.configs;
      return ((PlayerState) PlayerStateProvider.supplier.get()).isPlaying();
   }
}
