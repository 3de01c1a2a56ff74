/*
 * Subclassing keeps the generic Map type available to Gson at runtime.
 */
package dev.redact.app.view.scheduleddetails;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class ConfigMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
}
