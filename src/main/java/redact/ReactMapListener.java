/*
 * Single callback that receives a ReadableMap through onMapReady.
 */
package redact;

import com.facebook.react.bridge.ReadableMap;

public interface ReactMapListener {
    void onMapReady(ReadableMap map);
}
