package redact;

import kotlin.jvm.functions.Function0;

/**
 * The User-Agent of an uploader's requests: the system's http.agent, else the SDK and its version.
 */
public final class hd0 implements Function0<String> {
    public final id0 uploader;

    public hd0(id0 uploader) {
        this.uploader = uploader;
    }

    @Override
    public final String invoke() {
        String agent = System.getProperty("http.agent");
        return agent == null || agent.isEmpty() ? "MonitoringSdk/" + this.uploader.t : agent;
    }
}
