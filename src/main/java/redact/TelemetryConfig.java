/*
 * Lite message holding a mode, name, detail, label and enabled flag, with presence tracked by bits
 * in bitField. The static initializer registers one shared default instance. dispatch answers the
 * base class's requests by ordinal: it returns a new instance, a builder, schema info, the default
 * instance, or a lazily created shared parser.
 */
package redact;

public final class TelemetryConfig extends LiteMessage<TelemetryConfig, TelemetryConfig.Builder> implements MessageAccessor {

  public static final class Builder extends
          LiteMessage.Builder<TelemetryConfig, Builder> implements
          MessageAccessor {
      public Builder(LiteMessage message) {
          super(message);
      }
  }


  private static final TelemetryConfig DEFAULT_INSTANCE;
  static {
      DEFAULT_INSTANCE = new TelemetryConfig();
      LiteMessage.registerDefault(
              TelemetryConfig.class, DEFAULT_INSTANCE);
  }

  public static TelemetryConfig getDefaultInstance() {return DEFAULT_INSTANCE;}
  /**
   * Presence bits are mode 0x1, name 0x2, detail 0x4, enabled 0x8 and label 0x10; each has method
   * tests one of them.
   */
  private int bitField;
  private int mode;

  private java.lang.String detail = "";

  private String name = "";

  private String label = "";

  private boolean enabled;

  public final java.lang.String getName() {
      return name;
  }
  public final java.lang.String getDetail() {
      return detail;
  }

  public final java.lang.String getLabel() {
        return label;
  }
  public final boolean getEnabled() {
      return enabled;
  }

    public final boolean hasMode() {
        return (bitField & 0x00000001) != 0;
    }

    public final boolean hasDetail() {
        return (bitField & 0x00000004) != 0;
    }

    public final boolean hasName() {
        return (bitField & 0x00000002) != 0;
    }

    public final boolean hasLabel() {
        return (bitField & 0x00000010) != 0;
    }

    public final boolean hasEnabledFlag() {
        return (bitField & 0x00000008) != 0;
    }

  @Override
  public final Object dispatch(int method) {
      // method is one-based, so it is shifted down by one to index ORDINALS. Any ordinal outside
      // cases 1 to 7 falls through to UnsupportedOperationException.
      switch (MethodSwitchMap.ORDINALS[method - 1]) {
          case 1:
              return new TelemetryConfig();
          case 2:
              return new Builder(DEFAULT_INSTANCE);
          case 3:
              return new MessageInfoData(DEFAULT_INSTANCE, "",
                      new Object[]{
                              "",
                              "",
                              ModeVerifier.INSTANCE,
                              "",
                              "",
                              "",
                              "",
                      });

          case 4:
              return DEFAULT_INSTANCE;
          case 5:
          {
              MessageParser<TelemetryConfig> parser = PARSER;

              // Double-checked lazy creation of the shared parser
              if (parser == null) {
                  synchronized (TelemetryConfig.class) {
                      parser = PARSER;
                      if (parser == null) {
                          PARSER = parser = new LiteMessage.DefaultParser<>();
                      }
                  }
              }
              return parser;
          }

          case 6:
              return (byte) 1;
          case 7:
              return null;
      }
      throw new UnsupportedOperationException();
  }

  public final int getModeNumber() {
      int value = EnumSupport.fromNumber(mode);
      // A mapped value of 0 is reported as 1, so getModeNumber never returns 0.
      return value == 0 ? 1 : value;
  }

  /**
   * Volatile, so a thread that reads a non-null PARSER outside the lock also sees it fully
   * constructed.
   */
  private static volatile MessageParser<TelemetryConfig> PARSER;

  /** The startup and form parts that AxeConfigEvaluatorRest observes; the message leaves them unset. */
  public StartupState startup;
  public FormState form;
}
