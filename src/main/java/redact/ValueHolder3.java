/*
 * Wraps one Source and returns it from getRequest; isReady always reports false, and toString
 * keeps Object's form.
 */
package redact;

public final class ValueHolder3 implements StatsSource {
   public final Source source;

   public ValueHolder3(Source source) {
      this.source = source;
   }

   @Override
   public final Source getRequest() {
      return this.source;
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
