/*
 * A task whose execute does one of two jobs, chosen by kind. With kind 0 it registers a completion
 * source with a service connector and submits a wrapped task to it. With any other kind it asks
 * the install service to complete an update and routes the reply through a CompleteUpdateCallback.
 * The meaning of target and argument depends on kind.
 */
package redact;

import android.os.RemoteException;

public final class ServiceTask extends Task {
    public final int kind;
    public final Object target;
    public final TaskCompletionSource completionSource;
    public final Object argument;

    public ServiceTask(Object obj, TaskCompletionSource taskCompletionSource, TaskCompletionSource completer, Object obj2, int i) {
        super(taskCompletionSource);
        this.kind = i;
        this.target = obj;
        this.completionSource = completer;
        this.argument = obj2;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // Registering the source, attaching its completion listener and submitting all
                // happen under the connector's lock, so they occur as one step.
                synchronized (((ServiceConnector) this.target).lock) {
                    ServiceConnector serviceConnector = (ServiceConnector) this.target;
                    TaskCompletionSource delivery = this.completionSource;
                    serviceConnector.pendingSources.add(delivery);
                    delivery.task.addOnCompleteListener(new TaskCompletionListener(serviceConnector, delivery));
                    // getAndIncrement counts every request; a previous count above zero is only
                    // logged, and submission goes ahead either way.
                    if (((ServiceConnector) this.target).connectionCount.getAndIncrement() > 0) {
                        ((ServiceConnector) this.target).logger.log("Already connected to the service.");
                    }
                    ServiceConnector.submit((ServiceConnector) this.target, (Task) this.argument);
                }
                break;
            default:
                TaskCompletionSource completer = this.completionSource;
                Object obj = this.target;
                try {
                    ((InstallService) ((InstallManager) obj).connector.service).completeUpdate(((InstallManager) obj).packageName, InstallManager.getOptionsBundle(), new CompleteUpdateCallback((InstallManager) obj, new CallbackStub("OnCompleteUpdateCallback"), completer));
                } catch (RemoteException e) {
                    // A RemoteException is logged with argument in the message, then fails the
                    // completion source with a RuntimeException wrapping it.
                    InstallManager.logger.logError(e, "completeUpdate(%s)", (String) this.argument);
                    completer.setException(new RuntimeException(e));
                }
                break;
        }
    }
}
