/*
 * Collects several small helpers behind one singleton. They are a lock-free walk along a linked
 * list of segments, an in-place XOR of an Okio buffer against a repeating key, and no-op or
 * fixed-result implementations of several listener and provider interfaces. findSegment works on
 * shared next links through Node.nextUpdater and may add segments as it goes. xorCursorBytes needs
 * a cursor already attached to a buffer and walks it to the end. The remaining methods keep no
 * state: they return a config value, a collection size, an empty URL list or a fresh concurrent
 * sorted map.
 */
package redact;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import okio.Buffer;

public final class ChannelSegments implements ValueProvider, SizeOf, UrlStore, BatchListener, ContextListener, MapFactory {
    public static ChannelSegments head;
    public static final MarkerSymbol closedMarker = new MarkerSymbol(16, "CLOSED");
    public static final ChannelSegments INSTANCE = new ChannelSegments();

    /**
     * Walks the linked segments starting at {@code segment} until one with at least the
     * requested id that is not removed is found, creating missing segments on the way.
     * Returns the closed marker once the list has been closed.
     */
    public static final Object findSegment(
            Segment segment,
            long id,
            Function2 createNewSegment) {
        while (true) {
            if (segment.id >= id && !segment.isRemoved()) {
                return segment;
            }
            Object next = Node.nextUpdater.get(segment);
            // A closed list ends the walk, so callers must check for this marker instead of a
            // segment.
            MarkerSymbol closed = closedMarker;
            if (next == closed) {
                return closed;
            }
            Segment nextSegment = (Segment) (Node) next;
            insert:
            {
                // The next link is missing, so a segment with the following id is built and the
                // code tries to link it.
                if (nextSegment == null) {
                    nextSegment = (Segment) createNewSegment.i(Long.valueOf(segment.id + 1), segment);
                    do {
                        // The CAS succeeds only while the link is still null, so two racing
                        // threads cannot both attach a segment here; it is retried while the link
                        // stays null.
                        if (Node.nextUpdater.compareAndSet(segment, null, nextSegment)) {
                            // If this segment was marked removed meanwhile, removal is repeated
                            // now that its successor is linked.
                            if (segment.isRemoved()) {
                                segment.remove();
                            }
                            break insert;
                        }
                    } while (Node.nextUpdater.get(segment) == null);
                    // Another segment was linked concurrently; read it again.
                    continue;
                }
            }
            // Example: walking from id 3 towards id 5 with no links creates ids 4 and 5, and
            // returns 5 unless it is removed.
            segment = nextSegment;
        }
    }

    /**
     * XORs every readable byte of the cursor's buffer with key, repeating the key and carrying its
     * position across segments. Example: with a three-byte key and a first segment of five bytes,
     * the bytes use key indices 0, 1, 2, 0, 1, and the next segment starts at index 2.
     */
    public static void xorCursorBytes(Buffer.UnsafeCursor cursor, byte[] key) {
        Intrinsics.checkNotNullParameter("cursor", cursor);
        Intrinsics.checkNotNullParameter("key", key);

        int keyLength = key.length;
        int keyIndex = 0;
        long offset;
        do {
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;

            if (data != null) {
                while (start < end) {
                    // keyIndex is reduced modulo the key length at each step, so it never grows
                    // past the key size.
                    int index = keyIndex % keyLength;
                    data[start] ^= key[index];
                    start++;
                    keyIndex = index + 1;
                }
            }

            long cursorOffset = cursor.offset;
            Buffer buffer = cursor.buffer;
            Intrinsics.checkNotNull(buffer);
            // A cursor positioned at the buffer size has no segment to read, and this is reported
            // as an error.
            if (cursorOffset == buffer.size()) {
                throw new IllegalStateException("no more bytes".toString());
            }

            // Seeks to the byte after the current segment; an unset offset of -1 starts at zero
            // instead. seek returns -1 once it is past the end, which ends the loop.
            offset = cursor.offset;
        } while (cursor.seek(offset == -1L ? 0L : offset + (long) (cursor.end - cursor.start)) != -1);
    }


    /**
     * Returns the value of the config flags held by ConfigLocator; get delegates here.
     */
    @Override
    public Object provide() {
        List config = FlagDefaults.DEFAULTS;
        return ((ConfigFlags) ConfigLocator.INSTANCE.get()).value();
    }

    @Override
    public Object get() {
        return provide();
    }

    @Override
    public int valueOf(Object o) {
       return ((SizedCollection) o).size();
    }

    @Override
    public void validateUrl(RequestUrl url, List knownHosts) {
        Intrinsics.checkNotNullParameter("url", url);
    }

    /**
     * Ignores log events; the context and batch callbacks below likewise only check one argument
     * and then discard the event.
     */
    @Override
    public void onLogs(IdSupplier idSupplier, Function2 logCallback) {

    }

    @Override
    public void onContext(SdkContext datadogContext, boolean accumulative, ParamBuilder spanProvider) {
        Intrinsics.checkNotNullParameter("datadogContext", datadogContext);

    }

    @Override
    public void onBatch(BatchKey batchId, FileCallback2 emitter) {
        Intrinsics.checkNotNullParameter("batchId", batchId);

    }

    /**
     * Always yields the shared empty list, so no URL is ever returned for any request.
     */
    @Override
    public List urlsFor(RequestUrl url) {
        Intrinsics.checkNotNullParameter("url", url);
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Each call gives a new key-sorted concurrent map that several threads can use without outside
     * locking.
     */
    @Override
    public Object newMap() {
        return new ConcurrentSkipListMap();
    }

}
