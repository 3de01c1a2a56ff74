/*
 * Node that carries a React Native ReadableMap together with its node context.
 */
package redact;

import com.facebook.react.bridge.ReadableMap;

public final class NativeMapEvent extends NodeBase {
    public final ReadableMap map;

    public NativeMapEvent(NodeContext context, ReadableMap readableMap) {
        super(context);
        this.map = readableMap;
    }
}
