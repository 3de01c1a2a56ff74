package redact;

import java.util.Locale;

/**
 * The JSON name of a connectivity: its constant's name in lower case, such as "wifi".
 */
public final class ConnectivityUtil {
    private ConnectivityUtil() {
    }

    public static String toConnectivity(CellularModel.Connectivity connectivity) {
        return connectivity.name().toLowerCase(Locale.US);
    }
}
