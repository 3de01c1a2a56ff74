package redact;

/**
 * A compiled SQLite program's bindings, by position (SQLiteProgramWrapper hands them on).
 */
public interface tr3 {
    void w0(int index, byte[] value);

    void L(int index, double value);

    void W(long value, int index);

    void I(int index);

    void z(int index, String value);

    void close();
}
