/*
 * Bridges Android's bind callbacks to a ServiceConnector. Each callback logs the component name,
 * then posts a task to the connector's handler. The connect and disconnect work therefore runs on
 * that handler's thread rather than inside the binder callback.
 */
package redact;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {
	public final ServiceConnector manager;

	public BoundServiceConnection(ServiceConnector serviceConnector) {
		this.manager = serviceConnector;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		ServiceConnector serviceConnector = this.manager;
		serviceConnector.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{componentName});
		// The binder travels with the ConnectedTask because this callback is the only place it is
		// handed over.
		serviceConnector.getHandler().post(new ConnectedTask(this, iBinder));
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		ServiceConnector serviceConnector = this.manager;
		serviceConnector.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{componentName});
		// Because the handler runs posts in order, disconnect work is queued behind any connect
		// task already posted.
		serviceConnector.getHandler().post(new DisconnectedTask(1, this));
	}
}
