/*
 * Reads the single required string argument errors from a Bundle and keeps it in a map keyed by
 * its name. fromBundle fills the map and getErrors reads it back, while equals, hashCode and
 * toString all build on getErrors.
 */
package redact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ConfigErrorDialogArgs implements NavArgs {
   public final HashMap values = new HashMap<>();

   public static ConfigErrorDialogArgs fromBundle(Bundle bundle) {
      ConfigErrorDialogArgs args = new ConfigErrorDialogArgs();
      // A missing key and a key mapped to null both throw IllegalArgumentException, so an instance
      // built here holds a non-null string.
      if (bundle.containsKey("errors")) {
         String errors = bundle.getString("errors");
         if (errors == null) {
            throw new IllegalArgumentException("Argument \"errors\" is marked as non-null but was passed a null value.");
         }

         args.values.put("errors", errors);
      } else {
         throw new IllegalArgumentException("Required argument \"errors\" is missing and does not have an android:defaultValue");
      }

      return args;
   }

   public String getErrors() {
      return (String)this.values.get("errors");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null) {
         Class otherClass = object.getClass();
         Class thisClass = ConfigErrorDialogArgs.class;
         if (thisClass == otherClass) {
            ConfigErrorDialogArgs other = (ConfigErrorDialogArgs)object;
            // Two instances are equal only when both hold the key or both lack it, and their
            // stored strings are equal or both null.
            if (this.values.containsKey("errors") != other.values.containsKey("errors")) {
               return false;
            } else if (this.getErrors() != null) {
               if (!this.getErrors().equals(other.getErrors())) {
                  return false;
               }
            } else if (other.getErrors() != null) {
               return false;
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int errorsHash = 0;
      if (this.getErrors() != null) {
         errorsHash = this.getErrors().hashCode();
      }

      // The result is 31 plus the string's hash, so with no string it is 31.
      return errorsHash + 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ConfigErrorRedactDialogArgs{errors=");
      builder.append(this.getErrors());
      builder.append("}");
      return builder.toString();
   }
}
