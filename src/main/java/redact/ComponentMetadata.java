/*
 * Read-only description of a component: name, enabled state, priority, description, version code
 * and package name.
 */
package redact;

public interface ComponentMetadata {
	
	String getName();
	
	boolean isEnabled();
	
	int getPriority();
	
	String getDescription();
	
	int getVersionCode();
	
	String getPackageName();
}
