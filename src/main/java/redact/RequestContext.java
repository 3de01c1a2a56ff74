package redact;

/** One image request on its way through the producers, with what it was asked with. */
public interface RequestContext extends ProducerContext {
    @Override
    ImageRequestSpec getImageRequest();

    /** Records where the result came from. */
    void putOriginExtra(String origin, String subOrigin);

    String getId();

    String getUiComponentId();

    ProducerEventListener getListener();

    Object getCallerContext();

    Object getLowestPermittedRequestLevel();

    boolean isPrefetch();

    boolean isIntermediateResultExpected();

    Object getPriority();

    Object getPipelineConfig();
}
