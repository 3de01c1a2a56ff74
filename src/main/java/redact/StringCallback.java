/*
 * Single-method callback that receives one String result.
 */
package redact;

public interface StringCallback {
    void onResult(String data);
}
