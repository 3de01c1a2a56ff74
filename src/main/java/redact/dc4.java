package redact;

/**
 * A visitor of xo nodes, under the tree's short name.
 */
public interface dc4 {
}
