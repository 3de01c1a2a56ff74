/*
 * Packs the two arguments of one navigation action, an Axe and a WebExtractedContent, for passing
 * between screens. The constructor rejects a null for either one and stores both in a map under
 * "axe" and "data". toBundle then writes each value to a Bundle according to the interface its
 * declared class implements, and getActionId names the action resource. equals, hashCode and
 * toString read the values back through the typed getters.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.auth.base.exec.WebExtractedContent;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class BasicAuthToBasicAuthLoadingDirections implements ActionArgs {
   /**
    * Keyed by argument name. The constructor always fills both keys, so the containsKey checks
    * below hold for every instance built here.
    */
   public final HashMap arguments;

   public BasicAuthToBasicAuthLoadingDirections(Axe axe, WebExtractedContent data) {
      this.arguments = new HashMap();
      // axe is checked before data, so when both are null the message names "axe".
      if (axe != null) {
         this.arguments.put("axe", axe);
         if (data != null) {
            this.arguments.put("data", data);
         } else {
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
      }
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("axe")) {
         Axe axe = (Axe)this.arguments.get("axe");
         // The choice depends on the declared class, not the value. Parcelable types go to
         // putParcelable; otherwise Serializable types go to putSerializable, and any other type
         // throws. A null value also takes the putParcelable branch.
         if (!Parcelable.class.isAssignableFrom(Axe.class) && axe != null) {
            if (!Serializable.class.isAssignableFrom(Axe.class)) {
               throw new UnsupportedOperationException(Axe.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("axe", (Serializable)Serializable.class.cast(axe));
         } else {
            bundle.putParcelable("axe", (Parcelable)Parcelable.class.cast(axe));
         }
      }

      if (this.arguments.containsKey("data")) {
         WebExtractedContent data = (WebExtractedContent)this.arguments.get("data");
         if (!Parcelable.class.isAssignableFrom(WebExtractedContent.class) && data != null) {
            if (!Serializable.class.isAssignableFrom(WebExtractedContent.class)) {
               throw new UnsupportedOperationException(WebExtractedContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("data", (Serializable)Serializable.class.cast(data));
         } else {
            bundle.putParcelable("data", (Parcelable)Parcelable.class.cast(data));
         }
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_basic_auth_to_basic_auth_loading;
   }

   public final Axe getAxe() {
      return (Axe)this.arguments.get("axe");
   }

   public final WebExtractedContent getData() {
      return (WebExtractedContent)this.arguments.get("data");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other == null || BasicAuthToBasicAuthLoadingDirections.class != other.getClass()) {
         return false;
      }
      BasicAuthToBasicAuthLoadingDirections that = (BasicAuthToBasicAuthLoadingDirections)other;
      if (this.arguments.containsKey("axe") != that.arguments.containsKey("axe")) {
         return false;
      }
      // Null-safe comparison: two null values count as equal, but a null and a non-null do not.
      if (this.getAxe() != null ? !this.getAxe().equals(that.getAxe()) : that.getAxe() != null) {
         return false;
      }
      if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
         return false;
      }
      if (this.getData() != null ? !this.getData().equals(that.getData()) : that.getData() != null) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int axeHash;
      if (this.getAxe() != null) {
         axeHash = this.getAxe().hashCode();
      } else {
         axeHash = 0;
      }

      int dataHash;
      if (this.getData() != null) {
         dataHash = this.getData().hashCode();
      } else {
         dataHash = 0;
      }

      // With axeHash 1 and dataHash 2 this gives ((1 + 31) * 31 + 2) * 31 = 30814, plus the action
      // id. Equal objects share both hashes and the constant id, so their results match.
      return ((axeHash + 31) * 31 + dataHash) * 31 + R.id.action_basic_auth_to_basic_auth_loading;
   }

   @Override
   public final String toString() {
      return "ActionBasicAuthToBasicAuthLoading(actionId=2131361861){axe=" + this.getAxe() + ", data=" + this.getData() + "}";
   }
}
