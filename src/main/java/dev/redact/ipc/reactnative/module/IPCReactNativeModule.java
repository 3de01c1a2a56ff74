/*
 * Two-way event bridge between native code and JavaScript, registered as AxeIPCModule. The
 * constructor hands itself to the ReactEmitter. From then on, native code sends events through
 * emitOn or emitHandle; emitHandle also tags each payload with a native UUID. JavaScript calls
 * onEventHandled to pass a UUID and result to the registry's complete. It calls sendEvent to have
 * its identifier resolved to a Channel and dispatched through the registry. Each entry point
 * catches Throwable and logs it through AppLog instead of letting it reach the bridge.
 */
package dev.redact.ipc.reactnative.module;

import androidx.annotation.Keep;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import redact.AppLog;
import redact.BridgeEmitter;
import redact.BridgeListenerRegistry;
import redact.Channel;
import redact.ChannelHandle;
import redact.EventType;
import redact.Intrinsics;
import android.util.Pair;
import redact.ReactEmitter;
import redact.WritableMapUtil;

public final class IPCReactNativeModule extends ReactContextBaseJavaModule implements BridgeEmitter {
    private final BridgeListenerRegistry receiver;

    public IPCReactNativeModule(ReactApplicationContext reactApplicationContext, ReactEmitter reactEmitter, BridgeListenerRegistry bridgeListenerRegistry) {
        super(reactApplicationContext);
        Intrinsics.checkNotNullParameter("reactContext", reactApplicationContext);
        Intrinsics.checkNotNullParameter("emitter", reactEmitter);
        Intrinsics.checkNotNullParameter("receiver", bridgeListenerRegistry);
        this.receiver = bridgeListenerRegistry;
        // Wires the emitter to this instance during construction, so the emitter can only reach
        // JavaScript once this module exists. A later instance built with the same emitter
        // replaces the earlier one.
        reactEmitter.module = this;
    }

    @Override
    public String getName() {
        return "AxeIPCModule";
    }

    @Override
    public void emitHandle(ChannelHandle channelHandle, String nativeId, Map<String, ? extends Object> data) {
        Intrinsics.checkNotNullParameter("channel", channelHandle);
        Intrinsics.checkNotNullParameter("uuid", nativeId);
        WritableMap createMap = Arguments.createMap();
        // The UUID is put under nativeUUID first, before any data entries are added.
        createMap.putString("nativeUUID", nativeId);
        // Null data sends only the UUID. Otherwise each entry becomes a Pair in a list presized to
        // the entry count (three entries give capacity 3), and putEntries writes them into the
        // WritableMap.
        if (data != null) {
            Iterable iterable = data.entrySet();
            if (iterable != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    arrayList.add(new Pair(entry.getKey(), entry.getValue()));
                }
                WritableMapUtil.putEntries(createMap, arrayList);
            }
        }
        try {
            // The event name is the handle's value string. Any failure while emitting is logged,
            // not rethrown.
            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(channelHandle.value, createMap);
        } catch (Throwable th) {
            AppLog.INSTANCE.error(th, "Hard crash at module. This would have burned this bridge");
        }
    }

    @Override
    public void emitOn(EventType channel, Map<String, ? extends Object> data) {
        Intrinsics.checkNotNullParameter("channel", channel);
        WritableMap createMap = Arguments.createMap();
        // Same conversion as emitHandle but without a UUID, so null data emits an empty map.
        if (data != null) {
            Iterable iterable = data.entrySet();
            if (iterable != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    arrayList.add(new Pair(entry.getKey(), entry.getValue()));
                }
                WritableMapUtil.putEntries(createMap, arrayList);
            }
        }
        try {
            getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(channel.value, createMap);
        } catch (Throwable th) {
            AppLog.INSTANCE.error(th, "Hard crash at module. This would have burned this bridge");
        }
    }

    @ReactMethod
    @Keep
    public final void onEventHandled(String uuid, String result) {
        Intrinsics.checkNotNullParameter("uuid", uuid);
        try {
            // Only uuid is checked for null; result is passed on as given, null included.
            this.receiver.complete(uuid, result);
        } catch (Throwable th) {
            AppLog.INSTANCE.error(th, "Hard crash at module. This would have burned this bridge");
        }
    }

    @ReactMethod
    @Keep
    public final void sendEvent(String identifier, String data) {
        Intrinsics.checkNotNullParameter("identifier", identifier);
        try {
            BridgeListenerRegistry bridgeListenerRegistry = this.receiver;
            Channel.Companion.getClass();
            // Compares the identifier exactly with each channel's value string, dispatches the raw
            // data to the first match and returns.
            for (Channel channel : Channel.values()) {
                if (Intrinsics.areEqual(channel.value, identifier)) {
                    bridgeListenerRegistry.dispatch(channel, data);
                    return;
                }
            }
            // An unknown identifier throws here and lands in the catch below, so it is only logged
            // and JavaScript gets no error back.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (Throwable th) {
            AppLog.INSTANCE.error(th, "Hard crash at module. This would have burned this bridge");
        }
    }
}
