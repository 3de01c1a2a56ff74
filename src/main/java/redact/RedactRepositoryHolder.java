/*
 * Holds one repository reference, set at construction and never reassigned.
 */
package redact;

public final class RedactRepositoryHolder {
    public final RedactRepository repository;

    public RedactRepositoryHolder(RedactRepository redactRepository) {
        this.repository = redactRepository;
    }
}
