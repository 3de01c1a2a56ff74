package redact;

/** Hears each change of the monitoring SDK's context. */
public interface ContextListener {
    void onContext(SdkContext datadogContext, boolean accumulative, ParamBuilder spanProvider);
}
