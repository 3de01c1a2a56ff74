/*
 * Holds one RedactRepository, set at construction and never reassigned.
 */
package redact;

public final class RepositoryHolder4 {

    public final RedactRepository repository;

    public RepositoryHolder4(RedactRepository repository) {
        Intrinsics.checkNotNullParameter("repository", repository);
        this.repository = repository;
    }
}
