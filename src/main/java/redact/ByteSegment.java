/*
 * A node in a circular doubly linked list of segments, each wrapping a byte array whose readable
 * bytes run from pos up to limit. The default constructor makes an owned, unshared array of 8192
 * bytes. Segments over the same array come from sharedCopy. Only an owner segment can receive
 * bytes, and only an unshared one can have its data moved.
 */
package redact;

public final class ByteSegment {
    public ByteSegment next;
    public ByteSegment prev;
    public final byte[] data;
    public final boolean owner;
    public boolean shared;
    public int pos;
    public int limit;

    public ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Unlinks this segment by joining its neighbours, then clears its own links. It returns the
     * following segment, or null when this segment was the only one and linked to itself.
     */
    public final ByteSegment pop() {
        ByteSegment pop = next;
        if (pop == this) pop = null;
        ByteSegment prev = this.prev;
        Intrinsics.checkNotNull(prev);
        prev.next = next;
        ByteSegment next = this.next;
        Intrinsics.checkNotNull(next);
        next.prev = prev;
        this.next = null;
        this.prev = null;
        return pop;
    }

    /**
     * Inserts the given segment directly after this one, so this segment must already be linked,
     * even if only to itself.
     */
    public final void push(ByteSegment segment) {
        segment.prev = this;
        segment.next = next;
        ByteSegment next = this.next;
        Intrinsics.checkNotNull(next);
        next.prev = segment;
        this.next = segment;
    }

    /**
     * Both segments then view the same array. This one is flagged shared so it can no longer be
     * compacted, and the copy is not an owner, so writeTo refuses it as a sink.
     */
    public final ByteSegment sharedCopy() {
        shared = true;
        return new ByteSegment(data, pos, limit, true, false);
    }

    public final void writeTo(ByteSegment sink, int byteCount) {
        if (!sink.owner) throw new IllegalStateException("only owner can write".toString());
        int limit = sink.limit;
        // Example: with sink pos 100, limit 8000 and 200 bytes to add, 8200 exceeds 8192. The
        // bytes from 100 to 8000 move to the front, leaving limit 7900 and pos 0, and the write
        // then ends at 8100.
        if (limit + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            int pos = sink.pos;
            if (limit + byteCount - pos > 8192)
                throw new IllegalArgumentException();  // Not enough space in the sink.
            byte[] sinkData = sink.data;
            ArrayUtilsKt.copyBytesInto(0, pos, limit, sinkData, sinkData);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        byte[] sinkData = sink.data;
        limit = sink.limit;
        int i = this.pos;
        ArrayUtilsKt.copyBytesInto(limit, i, i + byteCount, this.data, sinkData);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public ByteSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter("data", data);
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
