/*
 * Pools values under keys, keeping one list of values per key. The keys sit in a circular doubly
 * linked list around a sentinel head so the least recently requested key can be drained first. pop
 * moves its key to the front and takes that key's newest value; put adds a new key at the back.
 * evictOldest walks from the back, returns the first value it finds and drops keys whose lists are
 * empty. A passed key is recycled whenever an equal key is already stored.
 */
package redact;

import java.util.ArrayList;
import java.util.HashMap;

public final class LruGroupedMap<K extends PooledKey, V> {
    public final HashMap keyToEntry = new HashMap<>();

    public final V pop(K key) {
        HashMap hashMap = this.keyToEntry;
        Node node = (Node) hashMap.get(key);
        if (node == null) {
            node = new Node<>(key);
            hashMap.put(key, node);
        } else {
            // The stored node keeps its own key, so the caller's equal copy is given back.
            key.recycle();
        }
        // Unlinks the node and relinks it right after head. A new node points to itself, so the
        // unlink step leaves the ring unchanged.
        Node node2 = node.prev;
        node2.next = node.next;
        node.next.prev = node2;
        Node node3 = this.head;
        node.next = node3.next;
        node.prev = node3;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList arrayList = node.values;
        int size = arrayList == null ? 0 : arrayList.size();
        if (size > 0) {
            // Takes from the end, so the last value put is the first popped. An unknown key
            // returns null but stays in the ring with no values.
            return (V) node.values.remove(size - 1);
        }
        return null;
    }

    public final void put(K key, V obj) {
        HashMap hashMap = this.keyToEntry;
        Node node = (Node) hashMap.get(key);
        if (node == null) {
            node = new Node<>(key);
            node.next = node;
            node.prev = node;
            Node node2 = this.head;
            // Inserts before head, at the least recently used end: after put(A, a) then put(B, b)
            // the ring is head, A, B, and evictOldest returns b first.
            node.prev = node2.prev;
            node.next = node2;
            node2.prev = node;
            node.prev.next = node;
            hashMap.put(key, node);
        } else {
            key.recycle();
        }
        if (node.values == null) {
            node.values = new ArrayList();
        }
        node.values.add(obj);
    }

    public final V evictOldest() {
        Node node = this.head.prev;
        while (!node.equals(this.head)) {
            Object obj = null;
            ArrayList arrayList = node.values;
            int size = arrayList == null ? 0 : arrayList.size();
            if (size > 0) {
                ArrayList arrayList2 = node.values;
                obj = arrayList2.remove(size - 1);
            }
            if (obj != null) {
                return (V) obj;
            }
            // A node with no values left is unlinked, removed from the map and has its key
            // recycled. Its prev link is still intact, so the walk continues backwards.
            Node node2 = node.prev;
            node2.next = node.next;
            node.next.prev = node2;
            HashMap hashMap = this.keyToEntry;
            Object obj2 = node.key;
            hashMap.remove(obj2);
            ((PooledKey) obj2).recycle();
            node = node.prev;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean z = false;
        for (Node node = this.head.next; !node.equals(this.head); node = node.next) {
            z = true;
            sb.append('{');
            sb.append((PooledKey) node.key);
            sb.append(':');
            ArrayList arrayList = node.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
        }
        if (z) {
            // Trims the final ", " so two keys print as GroupedLinkedMap( {k1:2}, {k2:1} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    public static final class Node<K, V> {
        public final K key;
        /**
         * Each node starts as a ring of one, which is what the sentinel head needs when the map is
         * empty.
         */
        public Node<K, V> next = this;
        public Node<K, V> prev = this;
        public ArrayList values;

        public Node() {
            this(null);
        }

        public Node(K key) {
            this.key = key;
        }
    }

    public final Node<K, V> head = new Node<>();
}
