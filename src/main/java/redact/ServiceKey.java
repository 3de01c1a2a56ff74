package redact;

/**
 * The key that a ServiceLocator finds a service by: its class.
 */
public final class ServiceKey<T> {
    public final Class<T> type;

    private ServiceKey(Class<T> type) {
        this.type = type;
    }

    public static <T> ServiceKey<T> of(Class<T> type) {
        return new ServiceKey<>(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceKey && ((ServiceKey<?>) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
