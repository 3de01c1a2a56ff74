package redact;

/**
 * What AxeMapper turns an axe into. No file reads a member of it.
 */
public interface MappedAxe {
}
