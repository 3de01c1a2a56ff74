package redact;

/**
 * Steps through indices, skipping those that it is told to.
 */
public interface IndexSkipper {
    SkipResult skip(int index);

    int nextIndex(int index);
}
