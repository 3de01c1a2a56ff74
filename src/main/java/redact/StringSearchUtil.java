/*
 * Provides literal string search and replace. indexOfFrom calls the indexOf of String,
 * StringBuilder or StringBuffer directly, falls back to toString for other CharSequences, and
 * returns -1 if either argument is null. replaceAll scans with it from left to right and copies
 * the text between matches into a builder.
 */
package redact;

import java.util.regex.Pattern;

public final class StringSearchUtil {

   public static final int START_INDEX = 0;


   static {
      Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
   }

   public static int indexOfFrom(CharSequence text, CharSequence search, int fromIndex) {
      if(text != null && search != null) {
         return text instanceof String?((String)text).indexOf(search.toString(), fromIndex):(text instanceof StringBuilder?((StringBuilder)text).indexOf(search.toString(), fromIndex):(text instanceof StringBuffer?((StringBuffer)text).indexOf(search.toString(), fromIndex):text.toString().indexOf(search.toString(), fromIndex)));
      } else {
         return -1;
      }
   }

   public static String replaceAll(String text, String search, String replacement) {
      if(text != null && text.length() != 0 && search != null && search.length() != 0 && replacement != null) {
         int start = 0;
         int end = indexOfFrom(text, search, 0);
         if(end != -1) {
            int searchLength = search.length();
            // Extra capacity allows for 16 growing replacements: text of length 10 with "a"
            // replaced by "abc" gives (3-1)*16=32, capacity 42; a shorter replacement adds 0.
            int increase = Math.max(replacement.length() - searchLength, 0) * 16;
            StringBuilder builder = new StringBuilder(text.length() + increase);

            // A negative limit never reaches zero, so every occurrence is replaced.
            for(int max = -1; end != -1; end = indexOfFrom(text, search, start)) {
               builder.append(text, start, end);
               builder.append(replacement);
               // The scan resumes after the whole match, so matches never overlap: replacing "aa"
               // with "b" in "aaa" gives "ba".
               start = end + searchLength;
               if(--max == 0) {
                  break;
               }
            }

            return builder.append(text, start, text.length()).toString();
         }
      }

      // Returns text unchanged when it is null or empty, when search is null or empty, when
      // replacement is null, or when there is no match.
      return text;
   }
}
