/*
 * Holds three navigation arguments (an Axe, a page number and a premium flag) in a shared map
 * keyed by argument name. The constructor fills the map, the getters read it back by casting, and
 * toBundle copies each entry it finds into a Bundle under the same key. equals, hashCode and
 * toString all go through the getters, so they see whatever the map holds when they are called.
 */
package redact;

import android.os.Bundle;
import android.os.Parcelable;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCommonConfigSelfArgs implements ActionArgs {
   /**
    * Values are stored boxed, so getPage and isPremium unbox them and throw if their entry is
    * absent or has another type.
    */
   public final HashMap values = new HashMap<>();

   public ActionCommonConfigSelfArgs(Axe axe, int page, boolean premium) {
      // Only axe needs a null check, because page and premium are primitives and cannot be null.
      if (axe == null) {
         throw new IllegalArgumentException("Argument \"axe\" is marked as non-null but was passed a null value.");
      }
      this.values.put("axe", axe);
      this.values.put("page", page);
      this.values.put("premium", premium);
   }

   @Override
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (this.values.containsKey("axe")) {
         Axe axe = (Axe)this.values.get("axe");
         // The branch depends on Axe's declared type, not on the instance. Axe is stored as
         // Parcelable if it implements Parcelable, otherwise as Serializable, and otherwise an
         // UnsupportedOperationException is thrown.
         if (!Parcelable.class.isAssignableFrom(Axe.class) && axe != null) {
            if (!Serializable.class.isAssignableFrom(Axe.class)) {
               String className = Axe.class.getName();
               throw new UnsupportedOperationException(className.concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("axe", (Serializable) Serializable.class.cast(axe));
         } else {
            bundle.putParcelable("axe", (Parcelable) Parcelable.class.cast(axe));
         }
      }

      if (this.values.containsKey("page")) {
         bundle.putInt("page", (Integer)this.values.get("page"));
      }

      if (this.values.containsKey("premium")) {
         bundle.putBoolean("premium", (Boolean)this.values.get("premium"));
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_common_config_self;
   }

   public Axe getAxe() {
      return (Axe)this.values.get("axe");
   }

   public int getPage() {
      return (Integer)this.values.get("page");
   }

   public boolean isPremium() {
      return (Boolean)this.values.get("premium");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null) {
         Class otherClass = object.getClass();
         Class thisClass = ActionCommonConfigSelfArgs.class;
         if (thisClass == otherClass) {
            ActionCommonConfigSelfArgs other = (ActionCommonConfigSelfArgs)object;
            // An argument present on one side only makes the two unequal. When both sides hold it,
            // axe is compared with equals and the primitives by value.
            if (this.values.containsKey("axe") != other.values.containsKey("axe")) {
               return false;
            } else if (this.getAxe() != null) {
               if (!this.getAxe().equals(other.getAxe())) {
                  return false;
               }
            } else if (other.getAxe() != null) {
               return false;
            }

            if (this.values.containsKey("page") != other.values.containsKey("page")) {
               return false;
            } else if (this.getPage() != other.getPage()) {
               return false;
            } else if (this.values.containsKey("premium") != other.values.containsKey("premium")) {
               return false;
            } else {
               return this.isPremium() != other.isPremium() ? false : true;
            }
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int axeHash;
      if (this.getAxe() != null) {
         axeHash = this.getAxe().hashCode();
      } else {
         axeHash = 0;
      }

      int page = this.getPage();
      int premium = this.isPremium() ? 1 : 0;

      // Example: with axe null, page 2 and premium true, ((0 + 31) * 31 + 2) * 31 + 1 = 29854,
      // times 31 gives 925474, and then the fixed constant that toString also prints as actionId
      // is added.
      return (((axeHash + 31) * 31 + page) * 31 + premium) * 31 + 2131361862;
   }

   @Override
   public String toString() {
      Axe axe = this.getAxe();
      int page = this.getPage();
      boolean premium = this.isPremium();
      StringBuilder builder = new StringBuilder("ActionCommonConfigSelf(actionId=2131361862){axe=");
      builder.append(axe);
      builder.append(", page=");
      builder.append(page);
      builder.append(", premium=");
      builder.append(premium);
      builder.append("}");
      return builder.toString();
   }
}
