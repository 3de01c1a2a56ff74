/*
 * Replaces substrings of a string using a fixed table of key-to-replacement pairs, matching at one
 * position per call. The constructor copies the table and records the first character of each key
 * plus the shortest and longest key lengths. translate uses these to skip positions quickly and to
 * limit which substring lengths it tries.
 */
package redact;

import java.io.IOException;
import java.io.StringWriter;
import java.security.InvalidParameterException;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public final class LookupTranslator extends TextTranslator {
    public final HashMap lookupMap;
    public final BitSet prefixSet;
    public final int shortest;
    public final int longest;

    public LookupTranslator(Map<CharSequence, CharSequence> map) {
        if (map == null) {
            // A null map is rejected here, before any field is set.
            throw new InvalidParameterException("lookupMap cannot be null");
        }
        this.lookupMap = new HashMap();
        this.prefixSet = new BitSet();
        int minLength = Integer.MAX_VALUE;
        int maxLength = 0;
        for (Map.Entry<CharSequence, CharSequence> next : map.entrySet()) {
            this.lookupMap.put(next.getKey().toString(), next.getValue().toString());
            // An empty key would throw StringIndexOutOfBoundsException here, because charAt(0)
            // needs at least one character.
            this.prefixSet.set(next.getKey().charAt(0));
            int length = next.getKey().length();
            if (length < minLength) {
                minLength = length;
            }
            if (length > maxLength) {
                maxLength = length;
            }
        }
        // For an empty map, shortest stays Integer.MAX_VALUE and longest stays 0, so translate
        // never enters its loop and always returns 0.
        this.shortest = minLength;
        this.longest = maxLength;
    }

    @Override
    public int translate(String str, int i, StringWriter stringWriter) throws IOException {
        // Positions whose character starts no key are rejected with one bit lookup, without
        // building any substrings.
        if (this.prefixSet.get(str.charAt(i))) {
            int maxLength = Math.min(this.longest, str.length() - i);
            // Tries the longest candidate first, e.g. with keys "&" and "&amp;", the input
            // "&amp;x" matches all five chars.
            for (int length = maxLength; length >= this.shortest; length--) {
                CharSequence charSequenceSubSequence = str.subSequence(i, i + length);
                String replacement = (String) this.lookupMap.get(charSequenceSubSequence.toString());
                if (replacement != null) {
                    stringWriter.write(replacement);
                    // Returns how many code points were consumed, which is 0 when nothing matched,
                    // so the caller knows whether to copy the input character itself.
                    return Character.codePointCount(charSequenceSubSequence, 0, charSequenceSubSequence.length());
                }
            }
        }
        return 0;
    }
}
