/*
 * Forwards null checks, equality, int comparison and string concatenation to
 * kotlin.jvm.internal.Intrinsics. Callers pass the name or expression first and the value second,
 * and each forwarding call swaps them back into Kotlin's order. Most methods are aliases that call
 * a base method in this class, so a change to a base method reaches all of its aliases. The checks
 * return normally for a non-null value and throw the Kotlin library's exception for null.
 */
package redact;

/**
 * The null and equality checks that the Kotlin-compiled code calls, each handing on to
 * kotlin.jvm.internal.Intrinsics. The checks take the name or expression first, then the value.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Kotlin's method takes the value first and the name second, so the arguments are reversed
        // here. The name ends up in the exception message when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        // This method and the others above requireNonNullParameter's sibling requireParameter
        // reduce to checkNotNullParameter with the same name and value, so they all fail the same
        // way.
        checkNotNullParameter(name, value);
    }

    public static void requireNonNullParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParamNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireNonNullValue(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParam(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void parameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void requireParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        // The arguments are reversed into Kotlin's order again. The expression text names the call
        // whose result was null in the thrown exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireResult(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkNotNull(Object value) {
        // Throws when value is null and does nothing otherwise. The overload below adds the given
        // message to the exception.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value) {
        checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        // Throws on every call even though it is declared void, naming the property in the
        // UninitializedPropertyAccessException, so no caller code after it runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitialized(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static void throwUninitializedProperty(String property) {
        throwUninitializedPropertyAccessException(property);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and otherwise the result comes from
        // first.equals(second). For example, areEqual(null, "a") is false.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1 rather than a difference, so it cannot overflow; compare(3, 7) gives
        // -1.
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static String concat(String first, Object second) {
        return stringPlus(first, second);
    }

    public static String stringPlus(String first, Object second) {
        // Joins String.valueOf(first) with String.valueOf(second), so stringPlus("n=", 4) gives
        // "n=4" and a null first argument gives the text "null" in front.
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
