package redact;

import java.util.Map;

/**
 * Sends events to JS through the bridge module, which sets itself as module when the React context
 * builds it.
 */
public final class ReactEmitter implements BridgeEmitter {
    public BridgeEmitter module;

    @Override
    public void emitHandle(ChannelHandle channel, String nativeId, Map<String, ? extends Object> data) {
        this.module.emitHandle(channel, nativeId, data);
    }

    @Override
    public void emitOn(EventType channel, Map<String, ? extends Object> data) {
        this.module.emitOn(channel, data);
    }
}
