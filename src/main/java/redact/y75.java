package redact;

import java.util.List;

/** The list of a g75 message's repeated field. */
public interface y75<E> extends List<E> {
}
