/*
 * A Menu subtype that adds no members of its own.
 */
package redact;

import android.view.Menu;

public interface ExtendedMenu extends Menu {
}
