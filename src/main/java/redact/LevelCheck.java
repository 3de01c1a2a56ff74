package redact;

/** The check of ConfigMessage's level field, named in its field layout. */
public final class LevelCheck {
    public static final LevelCheck INSTANCE = new LevelCheck();
}
