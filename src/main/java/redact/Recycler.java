package redact;

/** Frees a resource that is no longer used (AxeConfigEvaluatorRest recycles a bitmap). */
public interface Recycler {
    void recycle(Object resource);
}
