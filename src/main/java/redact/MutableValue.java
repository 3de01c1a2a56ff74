/*
 * Value container that combines two parent interfaces and adds setValue to getValue.
 */
package redact;

public interface MutableValue<T> extends ValueHolder2<T>, ValueHandle<T> {
  @Override
  T getValue();

  void setValue(T value);
}
