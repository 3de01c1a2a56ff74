/*
 * Binder-based remote interface built on IInterface; each of its three calls may throw
 * RemoteException because it crosses a process boundary.
 */
package redact;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface GmsServiceInterface extends IInterface {
    public boolean checkAccess(zzs serviceRequest, IObjectWrapper callback) throws RemoteException;
    public boolean isAvailable() throws RemoteException;

    public zzq resolveService(zzo zzoInstance) throws RemoteException;
}
