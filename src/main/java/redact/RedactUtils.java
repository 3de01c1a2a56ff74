package redact;

import com.google.gson.Gson;

import dev.redact.core.data.entity.dto.AxeFormSchema;

/**
 * Helpers shared by the app's classes.
 */
public final class RedactUtils {
    private RedactUtils() {
    }

    /**
     * Reads an axe's form schema from the JSON it is stored as; null stays null.
     */
    public static AxeFormSchema parseAxeFormSchema(String json) {
        return new Gson().fromJson(json, AxeFormSchema.class);
    }
}
