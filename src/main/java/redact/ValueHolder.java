/*
 * An abstract serializable holder that exposes a value and whether it represents success.
 */
package redact;

import java.io.Serializable;

public abstract class ValueHolder<T> implements Serializable {
   public abstract T getValue();

   public abstract boolean isSuccess();
}
