/*
 * Defines three run modes. Each mode carries a string value equal to its constant name. The
 * companion's from lookup maps such a string back to its constant. The Kotlin entries list is
 * built once from values() and returned as is.
 */
package dev.redact.core.data.entity.model;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import redact.Intrinsics;

public enum AxeMode {
    DRY_RUN("DRY_RUN"),
    SELECT_AND_DELETE("SELECT_AND_DELETE"),
    DELETE("DELETE");

    public static final Companion Companion = new Companion(null);
    private final String value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans the constants in declaration order and matches the string exactly, case included.
         * For example, "DELETE" returns DELETE, but "delete" matches nothing and throws
         * NoSuchElementException instead of returning null.
         */
        public final AxeMode from(String str) {
            Intrinsics.checkNotNullParameter("string", str);
            for (AxeMode mode : AxeMode.values()) {
                if (Intrinsics.areEqual(mode.getValue(), str)) {
                    return mode;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    private static final EnumEntries<AxeMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    AxeMode(String str) {
        this.value = str;
    }

    public static EnumEntries<AxeMode> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
