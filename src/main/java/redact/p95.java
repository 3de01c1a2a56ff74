package redact;

/** A message type's field layout under its short name: its default instance, syntax and wire format. */
public interface p95 extends MessageInfo {
    AxeConfigurable a();

    PlatformConfig b();

    boolean c();
}
