/*
 * Contract for a closable result that arrives later, with extras and with listeners that run on a
 * chosen executor.
 */
package redact;

import java.util.Map;
import java.util.concurrent.Executor;

public interface AsyncResource<T> {
    Map<String, Object> getExtras();

    void subscribe(DispatchListener<T> listener, Executor executor);

    T getResult();

    boolean close();

    boolean hasResult();
}
