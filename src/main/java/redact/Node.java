package redact;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free doubly linked list, the base of Segment. Its next link holds the next
 * node, null at the tail, or a closed marker once the list is closed.
 */
public abstract class Node<N extends Node<N>> implements Removable {
    public static final AtomicReferenceFieldUpdater<Node, Object> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Node.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<Node, Node> prevUpdater = AtomicReferenceFieldUpdater.newUpdater(Node.class, Node.class, "prev");
    private volatile Object next;
    private volatile Node prev;

    public Node(N prev) {
        this.prev = prev;
    }

    public final N getNext() {
        Object next = nextUpdater.get(this);
        return next instanceof Node ? (N) next : null;
    }

    /**
     * Unlinks this node, joining the nearest live nodes on each side; the tail is never unlinked.
     */
    public final void remove() {
        if (getNext() == null) {
            return;
        }
        while (true) {
            Node left = prevUpdater.get(this);
            while (left != null && left.isRemoved()) {
                left = prevUpdater.get(left);
            }
            Node right = getNext();
            while (right.isRemoved() && right.getNext() != null) {
                right = right.getNext();
            }
            Node oldPrev;
            do {
                oldPrev = prevUpdater.get(right);
            } while (!prevUpdater.compareAndSet(right, oldPrev, oldPrev == null ? null : left));
            if (left != null) {
                nextUpdater.set(left, right);
            }
            if ((right.isRemoved() && right.getNext() != null) || (left != null && left.isRemoved())) {
                continue;
            }
            return;
        }
    }
}
