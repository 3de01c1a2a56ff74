/*
 * Decodes one octal escape at the given index: a backslash followed by up to three octal digits.
 * It writes the decoded char and returns how many input chars it consumed, or 0 when no escape
 * starts there.
 */
package redact;

import java.io.IOException;
import java.io.StringWriter;

public final class OctalUnescaper extends TextTranslator {
   @Override
   public final int translate(String input, int index, StringWriter out) throws IOException {
      // The number of chars after the backslash position. For example, "\12" at index 0 has length
      // 3, so remaining is 2.
      int remaining = input.length() - index - 1;
      StringBuilder builder = new StringBuilder();
      if (input.charAt(index) == '\\' && remaining > 0) {
         int firstIndex = index + 1;
         char first = input.charAt(firstIndex);
         if (first >= '0' && first <= '7') {
            int secondIndex = index + 2;
            int thirdIndex = index + 3;
            builder.append(input.charAt(firstIndex));
            // Each further digit is read only if enough characters remain, so the scan never
            // passes the end of the input.
            if (remaining > 1) {
               char second = input.charAt(secondIndex);
               if (second >= '0' && second <= '7') {
                  builder.append(input.charAt(secondIndex));
                  if (remaining > 2) {
                     // A three-digit escape may only start with 0-3
                     char leading = input.charAt(firstIndex);
                     if (leading >= '0' && leading <= '3') {
                        char third = input.charAt(thirdIndex);
                        if (third >= '0' && third <= '7') {
                           builder.append(input.charAt(thirdIndex));
                        }
                     }
                  }
               }
            }

            // Example: "\101" collects "101", which parses in base 8 to 65 and is written as 'A';
            // the method returns 4. "\48" stops at '8' and returns 2. "\477" stops after two
            // digits because 4 exceeds 3, writes 39 and returns 3.
            out.write(Integer.parseInt(builder.toString(), 8));
            return builder.length() + 1;
         } else {
            return 0;
         }
      } else {
         return 0;
      }
   }
}
