package redact;

import java.util.NoSuchElementException;

/**
 * Maps the monitoring SDK's context onto the fields of its events.
 */
public final class qd2 {
    private qd2() {
    }

    /** Whether the network is connected: any connectivity but the first. */
    public static boolean f(qc2 network) {
        return network.a != 1;
    }

    /** The event's connectivity: 1 when connected, else 2. */
    public static k2.h h(qc2 network) {
        return new k2.h(f(network) ? 1 : 2);
    }

    /** The event's device type: mobile 1, tablet 3, TV 4, desktop 2, else 7. */
    public static int i(cl0 type) {
        switch (type) {
            case MOBILE:
                return 1;
            case TABLET:
                return 3;
            case TV:
                return 4;
            case DESKTOP:
                return 2;
            default:
                return 7;
        }
    }

    /** The number of the source with the JSON name; throws when there is none. */
    public static int n(String source) {
        for (int value : qo2.k(6)) {
            if (m2.d(value).equals(source)) {
                return value;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
