package redact;

public interface zw extends rn0 {
    kr1 getParent();

    boolean n(Throwable throwable);
}
