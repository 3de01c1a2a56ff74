/*
 * Mutable per-node record: the node, its depth and its root flag are fixed at construction, while
 * the other d50 references, counts, weight and flags start at defaults and are left for other code
 * to fill in.
 */
package redact;

import java.util.ArrayList;

public final class ItemState {
    public d50 left;
    public d50 right;
    public d50 first;
    public d50 last;
    public d50 next;
    public boolean hasRight;
    public boolean hasLeft;
    public d50 parent;
    public float weight = 0.0f;
    public int count;
    public ArrayList<d50> children;
    public final int depth;
    public final boolean isRoot;
    public final d50 node;
    public int index;
    public boolean isVisible;
    public boolean isLeaf;

    public ItemState(d50 node, int depth, boolean isRoot) {
        this.node = node;
        this.depth = depth;
        this.isRoot = isRoot;
    }
}
