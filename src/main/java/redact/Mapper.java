package redact;

/**
 * Single-method mapping from an input value to an output value.
 */
public interface Mapper<I, O> {

    O apply(I input);
    
}
