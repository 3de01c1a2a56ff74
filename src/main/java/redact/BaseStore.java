/*
 * Empty abstract base that adds nothing to cv1; subclasses get cv1's behavior unchanged.
 */
package redact;

public abstract class BaseStore extends cv1 {

}
