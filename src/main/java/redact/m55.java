package redact;

/** The base of BaseSheetState. */
public abstract class m55 {
}
