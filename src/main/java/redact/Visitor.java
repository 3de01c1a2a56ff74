/*
 * Single-method type whose accept takes another Visitor.
 */
package redact;

public interface Visitor {

    void accept(Visitor visitor);
}
