/*
 * Names six kinds of user event and offers a cached Kotlin EnumEntries list plus a Companion whose
 * fromString turns a constant name back into its value. Lookup is an exact, case-sensitive match
 * on name(), so "STATUS_LINE" gives STATUS_LINE while "status_line" throws NoSuchElementException.
 */
package dev.redact.axe.redaction.data.entity.dto.event;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import redact.Intrinsics;

public enum UserEventType {
    THING_DISPLAY,
    THING_DISPLAY_UPDATE,
    STATUS_MESSAGE,
    STATUS_LINE,
    STATS_REPORT,
    FORCE_LOGOUT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * One shared Companion instance; its public constructor takes a DefaultConstructorMarker, is
     * passed null here, and only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<UserEventType> getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UserEventType fromString(String str) {
            Intrinsics.checkNotNullParameter("value", str);
            for (UserEventType eventType : UserEventType.values()) {
                if (Intrinsics.areEqual(eventType.name(), str)) {
                    return eventType;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
