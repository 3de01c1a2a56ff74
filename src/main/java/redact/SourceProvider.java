/*
 * A single-method interface that exposes a Source through getSource.
 */
package redact;

public interface SourceProvider {
	Source getSource();
}
