package redact;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugStrings {
    /** The identity hash code of the object in hex, as kotlinx prints it. */
    public static String hexAddress(Object object) {
        return DebugStringsKt.getHexAddress(object);
    }
}
