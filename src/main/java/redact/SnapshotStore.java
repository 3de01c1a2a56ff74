package redact;

/** Where StateStore keeps a snapshot's three values. */
public interface SnapshotStore {
    long getFirst();

    long getSecond();

    long getThird();

    void setFirst(long value);

    void setSecond(long value);

    void setThird(long value);

    void clear();
}
