/*
 * A Resources subclass built by passing null to the parent constructor; it is protected, so only
 * subclasses can create one.
 */
package redact;

import android.content.res.Resources;

public class ResourcesStub extends Resources {
    protected ResourcesStub() {
        super(null);
    }
}
