// Stand-in for React Native's layout shadow node (react-android is not served), under the name the
// tree gives it: it keeps its children in order and the themed context it measures in. There is
// no layout engine behind it.
package redact;

import java.util.ArrayList;

public class ElementView extends ParcelWriter {
    public SizeSource source;
    public final ArrayList<ParcelWriter> children = new ArrayList<>();

    /** Adds the child at the index. */
    public void bind(ParcelWriter child, int index) {
        children.add(index, child);
    }
}
