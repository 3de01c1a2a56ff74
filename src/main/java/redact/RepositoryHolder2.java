/*
 * Holds one RedactRepository, checked for null at construction and exposed as a public final
 * field.
 */
package redact;

public final class RepositoryHolder2 {
    public final RedactRepository repository;

    public RepositoryHolder2(RedactRepository repository) {
        Intrinsics.checkNotNullParameter("repository", repository);
        this.repository = repository;
    }
}
