/*
 * Immutable holder that bundles an Android Context with two ContextComponent values, all set once
 * in the constructor.
 */
package redact;

import android.content.Context;

public final class ContextPair {

   public final Context context;


   public final ContextComponent first;

   public final ContextComponent second;

   public ContextPair(Context context, ContextComponent first, ContextComponent second) {
      this.context = context;
      this.first = first;
      this.second = second;
   }
}
