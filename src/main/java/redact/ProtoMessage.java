/*
 * A lite protobuf-style message with two int fields, whose single default instance is registered
 * with the base class during class initialization.
 */
package redact;

public final class ProtoMessage extends ProtoLiteMessage implements ProtoMessageOrBuilder {
   private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
   private int counter;
   private int flags;

   static {
      ProtoLiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the base class's requests, selected by index
   @Override
   public final Object dynamicMethod(int method) {
      // The argument is shifted down by one. So 1 returns the byte 1, 3 the message info, 4 a new
      // instance, 5 a builder and 6 the default instance, while 2 or any other value returns null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = {"", "", ProtoValueVerifier.INSTANCE};
            return new RawProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new ProtoMessage();
         case 4:
            return new ProtoMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
