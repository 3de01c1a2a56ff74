/*
 * Declares a Flow of T and a call that takes a block from T to T.
 */
package redact;

public interface od0<T> {

    kotlinx.coroutines.flow.Flow<T> a();

    Object b(kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block, kotlin.coroutines.Continuation<? super T> cont);
}
