/*
 * Holds one AxeRepository, rejecting null at construction.
 */
package redact;

public final class RepositoryHolder3 {
    public final AxeRepository repository;

    public RepositoryHolder3(AxeRepository axeRepository) {
        Intrinsics.checkNotNullParameter("repository", axeRepository);
        this.repository = axeRepository;
    }
}
