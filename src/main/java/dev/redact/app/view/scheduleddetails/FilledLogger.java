/*
 * Logs a fixed message on each invoke; the argument is cast to Unit but not otherwise used, and
 * the fragment shares the single INSTANCE as its loadedSchedule observer.
 */
package dev.redact.app.view.scheduleddetails;

import redact.AbstractIdProvider;
import redact.AppLog;
import redact.FileCallback2;
import kotlin.Unit;

public final class FilledLogger extends AbstractIdProvider implements FileCallback2 {
  public static final FilledLogger INSTANCE = new FilledLogger(1);

  @Override // redact.FileCallback2
  public Object invoke(Object obj) {
    Unit unit = (Unit) obj;
    AppLog.INSTANCE.log("Data just filled the screen..");
    return Unit.INSTANCE;
  }

  public FilledLogger(int i) {
    super(i);
  }
}
