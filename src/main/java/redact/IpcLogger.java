/*
 * Receives log messages as JSON text and decodes each into an InputLog. Each message is then sent
 * three ways: a formatted line to the analytics tracker, the same line to the AppLog tree at a
 * matching Android priority, and the bare message with structured attributes to the datadog
 * logger's handler. Every call is independent. The only shared state is the datadog logger's
 * attributes and tags, which are copied into new collections and not changed.
 */
package redact;

import com.google.gson.Gson;

import kotlin.NoWhenBranchMatchedException;

import dev.redact.core.data.entity.dto.InputLog;
import dev.redact.core.data.entity.dto.LogLevel;
import dev.redact.core.data.entity.dto.LoggerProps;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class IpcLogger implements MessageCallback {
    public final AnalyticsTracker analytics;
    public final Gson gson;
    public final DatadogLogger datadog;

    public IpcLogger(AnalyticsTracker analytics, Gson gson, DatadogLogger datadog) {
        Intrinsics.checkNotNullParameter("analytics", analytics);
        Intrinsics.checkNotNullParameter("gson", gson);
        Intrinsics.checkNotNullParameter("datadog", datadog);
        this.analytics = analytics;
        this.gson = gson;
        this.datadog = datadog;
    }

    @Override
    public final void onMessage(String str) {
        Intrinsics.checkNotNullParameter("content", str);
        // Decoding goes through the TypeToken so that Gson builds an InputLog; malformed JSON
        // makes fromJson throw, and then nothing is logged.
        InputLog inputLog = (InputLog) this.gson.fromJson(str, new InputLogTypeToken().getType());
        LogLevel level = inputLog.getLevel();
        // Map the log level to an android.util.Log priority.
        int androidLogPriority = 2;
        switch (level) {
            case Trace:
                break;
            case Debug:
                androidLogPriority = 3;
                break;
            case Info:
                androidLogPriority = 4;
                break;
            case Warn:
                androidLogPriority = 5;
                break;
            case Error:
                androidLogPriority = 6;
                break;
            // Any level outside the five handled ones throws instead of logging at a guessed
            // priority.
            default:
                throw new NoWhenBranchMatchedException();
        }
        LoggerProps props = inputLog.getProps();
        // Ordered map of the props and event fields that are non-null; absent values are left out
        // rather than stored as null.
        Map linkedHashMap = new LinkedHashMap();
        String namespace = props.getNamespace();
        if (namespace != null) {
            linkedHashMap.put("namespace", namespace);
        }
        String sessionId = props.getSessionId();
        if (sessionId != null) {
            linkedHashMap.put("sessionId", sessionId);
        }
        String machineId = props.getMachineId();
        if (machineId != null) {
            linkedHashMap.put("machineId", machineId);
        }
        String version = props.getVersion();
        if (version != null) {
            linkedHashMap.put("version", version);
        }
        String userId = props.getUserId();
        if (userId != null) {
            linkedHashMap.put("userId", userId);
        }
        String username = props.getUsername();
        if (username != null) {
            linkedHashMap.put("username", username);
        }
        String traceSessionId = props.getTraceSessionId();
        if (traceSessionId != null) {
            linkedHashMap.put("traceSessionId", traceSessionId);
        }
        Object eventData = inputLog.getEventData();
        if (eventData != null) {
            linkedHashMap.put("eventData", eventData);
        }
        Object eventType = inputLog.getEventType();
        if (eventType != null) {
            linkedHashMap.put("eventType", eventType);
        }
        // eventData is rendered through Gson, so a missing value shows as the text null; props
        // appear through their toString.
        String logLine = "[IPC-LOGGER][" + inputLog.getLevel().name() + "][" + inputLog.getProps() + "] " + inputLog.getMessage() + " [type: " + inputLog.getEventType() + "][data: " + this.gson.toJson(inputLog.getEventData()) + "]";
        this.analytics.track(logLine);
        AppLog.tree.log(androidLogPriority, logLine);
        String message = inputLog.getMessage();
        DatadogLogger datadog = this.datadog;
        Intrinsics.checkNotNullParameter("message", message);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Logger attributes go in first, so a per-message value with the same key overrides the
        // logger's own value.
        linkedHashMap2.putAll(datadog.attributes);
        linkedHashMap2.putAll(linkedHashMap);
        // Tags are copied, so the handler receives its own set rather than the logger's.
        HashSet tags = new HashSet(datadog.tags);
        datadog.handler.log(androidLogPriority, message, null, linkedHashMap2, tags, null);
    }
}
