package redact;

/** The config that ConfigHolder3 holds. */
public class mb0 {
}
