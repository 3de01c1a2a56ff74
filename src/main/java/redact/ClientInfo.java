/*
 * Holds a client's name and token as a message whose one default instance is built in the static
 * block and registered through g75. Callers reach it through n, which maps an operation number to
 * a case that creates an instance or builder, returns the default, or lazily builds one shared
 * parser. The getters only read the fields.
 */
package redact;

public final class ClientInfo extends g75<ClientInfo, ClientInfo.Builder> implements t95 {
    private static final ClientInfo DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in case 5 hands other threads a fully built
     * parser.
     */
    private static volatile z95<ClientInfo> sharedParser;
    private int presenceBits;
    /**
     * Name and token start as empty strings rather than null.
     */
    private String name = "";
    private String token = "";

    static {
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        g75.s(ClientInfo.class, clientInfo);
    }

    @Override
    public final Object n(int i) {
        // The requested operation is mapped to a case number through the shared switch table
        switch (MethodSwitchMap.cases[i - 1]) {
            case 1:
                return new ClientInfo();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", ""};
                ClientInfo clientInfo = DEFAULT_INSTANCE;
                return new fa5(clientInfo, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                z95 parser = sharedParser;
                z95 parser2 = parser;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each creating a parser.
                        z95 parser3 = sharedParser;
                        parser2 = parser3;
                        if (parser3 == null) {
                            z95 defaultParser = new g75.c<>();
                            sharedParser = defaultParser;
                            parser2 = defaultParser;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getToken() {
        return this.token;
    }

    public static final class Builder extends g75.a<ClientInfo, Builder> implements t95 {
        public Builder(g75 message) {
            super(message);
        }
    }
}
