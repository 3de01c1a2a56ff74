/*
 * ListIterator base that rejects every mutation with UnsupportedOperationException and leaves
 * traversal to subclasses.
 */
package redact;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {
	@Override
	@Deprecated
	public final void add(Object obj) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void set(Object obj) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void remove() {
		throwUnsupported();
		// Never reached, since throwUnsupported always throws; it only ends the method for the
		// compiler.
		throw null;
	}

	@Deprecated
	public final void throwUnsupported() {
		throw new UnsupportedOperationException();
	}
}
