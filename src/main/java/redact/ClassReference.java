/*
 * Wraps a Java Class behind the class-container interface. Equality, hashing and toString all
 * follow the wrapped class, and toString adds that Kotlin reflection is unavailable.
 */
package redact;

public final class ClassReference implements ClassContainer {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        RuntimeChecks.checkNotNullParameter("jClass", jClass);
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJavaClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object o) {
        // Only another ClassReference with an equal class matches.
        return o instanceof ClassReference && RuntimeChecks.areEqual(this.jClass, ((ClassReference) o).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
