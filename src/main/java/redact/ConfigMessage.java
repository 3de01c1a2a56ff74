/*
 * Lite protobuf-style message with a lazily shared default instance. A dispatch method answers
 * numbered requests from the runtime for an initialized flag, schema, new instance, builder or
 * default instance.
 */
package redact;

public final class ConfigMessage extends LiteMessageBase implements LiteMessageMarker {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int zzd;
    private Object zzf;
    private int zzg;
    private int zze = 0;

    /** The builder type that AxeConfigurable hands out. */
    public interface Builder {
    }

    /**
     * Stores the level minus one and sets bit 1 of the presence field, so level 1 is stored as 0
     * but still counts as set.
     */
    public static void setLevel(ConfigMessage configMessage, int i) {
        configMessage.zzg = i - 1;
        configMessage.zzd |= 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        // dispatch(5) maps to case 4 after the minus-one shift, which builds a
        // ConfigMessageBuilder over the default instance.
        return (ConfigMessageBuilder) ((LiteBuilderBase) DEFAULT_INSTANCE.dispatch(5));
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i) {
        // Requests are 1-based: after subtracting one, 0 means initialized, 2 schema, 3 new
        // instance, 4 builder, 5 default instance, and anything else gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", LevelCheck.INSTANCE, ConfigPayload.class});
        }
        if (i2 != 3) {
            return i2 != 4 ? i2 != 5 ? null : DEFAULT_INSTANCE : new ConfigMessageBuilder(DEFAULT_INSTANCE);
        }
        return new ConfigMessage();
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        // The default is registered during class initialization so the runtime can find it before
        // any instance is parsed.
        LiteMessageBase.registerDefault(ConfigMessage.class, configMessage);
    }
}
