/*
 * Translates NodeType ordinals into fixed case numbers 1 to 13, so a switch can branch on a stable
 * number even if the enum's order changes. The array is sized from NodeType.values() and filled
 * once in the static initializer.
 */
package redact;

public final class NodeTypeSwitchMap {
   /**
    * Indexed by ordinal; an entry left at 0 matches no case.
    */
   public static final int[] $SwitchMap$redact$NodeType = new int[NodeType.values().length];

   static {
      // Each assignment sits in its own try, so a constant missing at run time (NoSuchFieldError)
      // leaves only its own entry at 0 while the rest still fill.
      try {
         $SwitchMap$redact$NodeType[NodeType.APPLY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.BLOCK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.BREAK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.CASE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.DEFAULT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.CONTINUE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.DEFINE_FUNCTION.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.FN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.IF.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.QUOTE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.RETURN.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.SWITCH.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$redact$NodeType[NodeType.TERNARY.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
   }
}
