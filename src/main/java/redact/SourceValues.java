package redact;

/**
 * The source of a telemetry event, kept as its number: 1 is the Android SDK and 2 React Native.
 */
public final class SourceValues {
    private static final String[] NAMES = {"ANDROID", "REACT_NATIVE"};
    private static final String[] JSON_VALUES = {"android", "react-native"};

    private SourceValues() {
    }

    public static String nameOf(int source) {
        return NAMES[source - 1];
    }

    public static String toJsonValue(int source) {
        return JSON_VALUES[source - 1];
    }
}
