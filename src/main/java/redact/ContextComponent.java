package redact;

/** A part that ContextPair holds beside its context. */
public interface ContextComponent {
}
