package redact;

/** A state that StateStore keeps as three longs. */
public final class ViewState {
    private ViewState() {
    }

    /** The three stored values, with the clock that they were read beside. */
    public static final class Snapshot {
        public final long first;
        public final long second;
        public final long third;
        public final Clock clock;

        public Snapshot(long first, long second, long third, Clock clock) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.clock = clock;
        }
    }
}
