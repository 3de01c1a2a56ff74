/*
 * Declares a converter from a value to JSON text that may throw JSONException.
 */
package redact;

import org.json.JSONException;

public interface JsonEncoder<T> {
    String toJson(T t) throws JSONException;
}
