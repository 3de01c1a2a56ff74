package redact;

/** Provides a value, under its own name a and as a javax.inject.Provider (ServiceFactory2). */
@SuppressWarnings("rawtypes")
public interface ej4 extends javax.inject.Provider {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
