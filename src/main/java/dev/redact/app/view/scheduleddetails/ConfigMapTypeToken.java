package dev.redact.app.view.scheduleddetails;

import java.util.Map;

import redact.TypeCapture;

/**
 * Carries the generic Map type so Gson can parse the config into a string-keyed map.
 */
public final class ConfigMapTypeToken extends TypeCapture<Map<String, ? extends Object>> {
}
