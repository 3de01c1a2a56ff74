package redact;

/**
 * The source of a monitoring SDK event, kept as its number from 1: Android, iOS, browser,
 * Flutter, React Native and Unity.
 */
public final class SourceValues {
    private static final String[] NAMES = {"ANDROID", "IOS", "BROWSER", "FLUTTER", "REACT_NATIVE", "UNITY"};
    private static final String[] JSON_VALUES = {"android", "ios", "browser", "flutter", "react-native", "unity"};

    private SourceValues() {
    }

    public static String nameOf(int source) {
        return NAMES[source - 1];
    }

    public static String toJsonValue(int source) {
        return JSON_VALUES[source - 1];
    }
}
