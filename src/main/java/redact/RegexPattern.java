/*
 * Wraps a compiled regular expression. find looks for the first match anywhere in the input and
 * returns null when there is none, matches2 requires the whole input to match, and toString gives
 * back the source pattern.
 */
package redact;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
   public final Pattern pattern;

   public RegexPattern(String pattern) {
      super();
      // An invalid pattern throws PatternSyntaxException here, so the object is never built.
      Pattern compiled = Pattern.compile(pattern);
      this.pattern = compiled;
   }

   public static RegexMatch find(RegexPattern regex, String input) {
      Matcher matcher = regex.pattern.matcher(input);
      return !matcher.find(0) ? null : new RegexMatch(matcher, input);
   }

   public boolean matches2(CharSequence input) {
      return this.pattern.matcher(input).matches();
   }

   @Override
   public String toString() {
      String text = this.pattern.toString();
      return text;
   }
}
