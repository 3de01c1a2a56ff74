/*
 * Navigation arguments for a delete screen, holding one required non-null sessionId string in a
 * map. Instances come from fromBundle, which throws IllegalArgumentException when the key is
 * absent or its value is null. equals and hashCode look only at that key, so two instances built
 * from the same id are equal.
 */
package redact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class DeleteFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	public static DeleteFragmentArgs fromBundle(Bundle bundle) {
		DeleteFragmentArgs deleteFragmentArgs = new DeleteFragmentArgs();
		// A missing key and a present-but-null value fail with different messages; the null case
		// is checked just below.
		if (bundle.containsKey("sessionId")) {
			String string = bundle.getString("sessionId");
			if (string == null) {
				throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
			}
			deleteFragmentArgs.arguments.put("sessionId", string);
			return deleteFragmentArgs;
		}
		throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
	}

	public final String getSessionId() {
		return (String) this.arguments.get("sessionId");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null && DeleteFragmentArgs.class == obj.getClass()) {
			DeleteFragmentArgs deleteFragmentArgs = (DeleteFragmentArgs) obj;
			// Presence of the key is compared first; when both lack it, the values below are both
			// null and compare equal.
			if (this.arguments.containsKey("sessionId") != deleteFragmentArgs.arguments.containsKey("sessionId")) {
				return false;
			}
			if (getSessionId() == null ? deleteFragmentArgs.getSessionId() != null : !getSessionId().equals(deleteFragmentArgs.getSessionId())) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Follows the 31-based pattern with a seed of 1: a null id hashes to 31, otherwise 31 plus
		// the id's hash.
		return 31 + (getSessionId() != null ? getSessionId().hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DeleteFragmentArgs{sessionId=");
		sb.append(getSessionId());
		sb.append("}");
		return sb.toString();
	}
}
