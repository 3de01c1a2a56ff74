package redact;

import java.util.concurrent.ExecutorService;

/**
 * The serial executor over a service that MainThreadTaskExecutor keeps; its callers only build it.
 */
public final class SerialExecutor2 {
    public final ExecutorService service;

    public SerialExecutor2(ExecutorService service) {
        this.service = service;
    }
}
