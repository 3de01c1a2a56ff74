/*
 * Makes Kotlin's trimIndent callable from Java as a plain static method.
 */
package redact;

import kotlin.text.StringsKt;

/** Text helpers (Kotlin's). */
public final class Texts {
    private Texts() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
