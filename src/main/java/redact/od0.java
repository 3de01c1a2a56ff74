package redact;

/**
 * Generic over T. b takes a block and an l60 continuation and returns Object.
 */
public interface od0<T> {

    g11<T> a();

    Object b(c91<? super T, ? super l60<? super T>, ? extends Object> block, l60<? super T> cont);
}
