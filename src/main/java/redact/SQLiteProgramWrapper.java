package redact;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramWrapper implements tr3 {
  public final SQLiteProgram delegate;

  @Override
  public final void w0(int i, byte[] bArr) {
    delegate.bindBlob(i, bArr);
  }

  @Override
  public final void L(int i, double d) {
    delegate.bindDouble(i, d);
  }

  @Override
  public final void W(long value, int i) {
    // W receives the value first and the index second, and swaps them for bindLong.
    delegate.bindLong(i, value);
  }

  @Override
  public final void I(int i) {
    delegate.bindNull(i);
  }

  @Override
  public final void z(int i, String str) {
    Intrinsics.checkNotNullParameter("value", str);
    delegate.bindString(i, str);
  }

  @Override
  public final void close() {
    delegate.close();
  }

  public SQLiteProgramWrapper(SQLiteProgram sQLiteProgram) {
    // The delegate is checked by Intrinsics before it is stored, so every later call uses the same
    // program.
    Intrinsics.checkNotNullParameter("delegate", sQLiteProgram);
    this.delegate = sQLiteProgram;
  }
}
