/*
 * Defines a message type on g75 with one shared default instance, which the static block registers
 * through g75.s, and a parser created on first request. n(int) serves requests by index through
 * ElementMessageSwitchMap. It returns a new instance, a Builder, an fa5 built from the default
 * instance, the default instance itself, the parser, the byte 1 or null. Any other mapped value
 * throws UnsupportedOperationException.
 */
package redact;

public final class ElementMessage extends
        g75<ElementMessage, ElementMessage.Builder> implements t95 {
    private static final ElementMessage DEFAULT_INSTANCE;
    /**
     * volatile, so that a parser stored under the lock in n is seen fully built by threads that
     * read it without the lock.
     */
    private static volatile z95<ElementMessage> PARSER;
    private int bitField0;
    private long value;
    private String name_ = "";

    static {
        ElementMessage defaultInstance = new ElementMessage();
        DEFAULT_INSTANCE = defaultInstance;
        g75.s(ElementMessage.class,
                defaultInstance);
    }

    public static ElementMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(int i) {
        // i is 1-based: i = 1 reads slot 0 of the map, and i = 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (ElementMessageSwitchMap.METHOD_TO_INVOKE[i - 1]) {
            case 1:
                return new ElementMessage();
            case 2:
                return new Builder();
            case 3:
                final String s = "";
                final String s2 = "";
                return new fa5(ElementMessage.DEFAULT_INSTANCE,
                        s2, new Object[]{
                        s2, s, s
                });
            case 4:
                return ElementMessage.DEFAULT_INSTANCE;
            case 5:
                z95 parser = ElementMessage.PARSER;
                if (parser == null) {
                    // The field is read again under the class lock, so two racing threads still
                    // store and return one parser.
                    synchronized (ElementMessage.class) {
                        parser = ElementMessage.PARSER;
                        if (parser == null) {
                            parser = new g75.c<>();
                            ElementMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each builder starts from the shared default instance.
     */
    public static final class Builder extends
            g75.a<ElementMessage, Builder>
            implements t95 {
        public Builder() {
            super(ElementMessage.getDefaultInstance());
        }
    }
}
