// Stand-in for React Native's themed context (react-android is not served), under the name the tree
// gives it: the context that shadow nodes measure in.
package redact;

import android.content.Context;
import android.content.ContextWrapper;

public class SizeSource extends ContextWrapper {
    public SizeSource(Context base) {
        super(base);
    }
}
