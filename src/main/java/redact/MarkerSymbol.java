package redact;

/**
 * A unique marker that a lock-free structure stores in place of a value.
 */
public class MarkerSymbol {
    /** The marker's name, for its string form; null for an unnamed marker. */
    public final String symbol;

    public MarkerSymbol() {
        this.symbol = null;
    }

    /** A named marker; the flags are not kept. */
    public MarkerSymbol(int flags, String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return symbol != null ? "<" + symbol + ">" : super.toString();
    }
}
