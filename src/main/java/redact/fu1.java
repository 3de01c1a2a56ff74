package redact;

/** Holds the value that a ContextProvider provides. */
public class fu1 {
    public Object r;
}
