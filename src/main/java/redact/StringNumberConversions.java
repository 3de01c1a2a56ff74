/*
 * Parses decimal strings into a Double, Integer or Long and returns null instead of throwing when
 * the text is not a number or is out of range. The integer parsers take one optional leading sign
 * followed by digits only. They build the value as a negative running total and check before each
 * multiply and subtract that it cannot pass the limit.
 */
package redact;

public class StringNumberConversions extends StringNumberConversionsJvm {
    public static Double parseDoubleOrNull(String str) {
        Intrinsics.checkNotNullParameter("<this>", str);
        Double result = null;
        try {
            // Only strings that match the floating point grammar reach the parser
            if (FloatRegex.value.matches(str)) {
                result = Double.parseDouble(str);
            }
        } catch (NumberFormatException ignored) {
        }
        return result;
    }

    public static Integer parseIntOrNull(String str) {
        int index;
        int limit;
        Intrinsics.checkNotNullParameter("<this>", str);
        RadixCheck.checkRadix(10);
        int length = str.length();
        boolean negative = false;
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        // A first character below '0' can only be a sign
        if (Intrinsics.compare(charAt, 48) < 0) {
            // A lone sign is not a number.
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                negative = true;
                // A minus sign allows a magnitude one larger than a plus sign or no sign, whose
                // limit is -Integer.MAX_VALUE, so negating the result at the end cannot overflow.
                limit = Integer.MIN_VALUE;
            } else {
                if (charAt != '+') {
                    return null;
                }
                limit = -2147483647;
            }
            index = 1;
        } else {
            limit = -2147483647;
            index = 0;
        }
        // A loose first bound: the first time the total drops below it, the bound is tightened to
        // limit / 10 and checked again. A total below the tightened bound returns null.
        int limitBeforeMul = -59652323;
        int result = 0;
        // The value is accumulated as a negative number so that MIN_VALUE fits
        while (index < length) {
            // Character.digit also accepts other Unicode decimal digits, so those parse too; any
            // other character returns null.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul == -59652323) {
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            int scaled = result * 10;
            // For "2147483648" the total -214748364 scales to -2147483640, which is below
            // -2147483647 + 8, so null is returned. For "-2147483648" the limit is MIN_VALUE and
            // the final subtraction fits.
            if (scaled < limit + digit) {
                return null;
            }
            result = scaled - digit;
            index++;
        }
        // With a minus sign the negative total is already the answer; otherwise it is negated.
        return negative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static Long parseLongOrNull(String str) {
        int index;
        // Without a minus sign the limit is -Long.MAX_VALUE, keeping the final negation in range.
        long limit = -9223372036854775807L;
        boolean negative = false;
        RadixCheck.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        // A first character below '0' can only be a sign
        if (Intrinsics.compare(charAt, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                negative = true;
                limit = Long.MIN_VALUE;
            } else if (charAt != '+') {
                return null;
            }
            index = 1;
        } else {
            index = 0;
        }
        long limitBeforeMul = -256204778801521550L;
        long result = 0;
        // The value is accumulated as a negative number so that MIN_VALUE fits
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // The same two-stage bound as the int parser, tightened to limit / 10 on first
            // crossing.
            if (result < limitBeforeMul) {
                if (limitBeforeMul == -256204778801521550L) {
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            long scaled = result * 10;
            long digitValue = (long) digit;
            // Rejects any digit that would push scaled - digit below the limit.
            if (scaled < limit + digitValue) {
                return null;
            }
            result = scaled - digitValue;
            index++;
        }
        return negative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}
