/*
 * Abstract mount item that adds a mutable index field starting at 0.
 */
package redact;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

public abstract class MountItemBase implements MountItem {
    public int index = 0;
}
