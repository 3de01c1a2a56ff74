package redact;

public abstract class ErrorHandler implements FileCallback2<Throwable, c54> {
    public abstract void handle(Throwable th);
}
