/*
 * Registers an event listener with a MeasurementBridge in two stages. Under the lock of the
 * bridge's listener list it rejects a listener already present, by equals against each pair's
 * first element, and otherwise records a pair of the listener and a new ListenerStub. It then
 * hands the stub to the bridge's service on the calling thread when a service exists; with no
 * service, or when that call fails with one of the caught exception types, it queues a
 * RegistrationTask through runOnDynamite instead.
 */
package redact;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;

public final class MeasurementListenerRegistry {
    /**
     * Bridge whose listener list, service and dynamite runner every registration goes through.
     */
    public final MeasurementBridge analytics;

    public MeasurementListenerRegistry(MeasurementBridge l) {
        this.analytics = l;
    }

    public final void registerListener(Listener l) {
        MeasurementBridge bridge = this.analytics;
        // Throws NullPointerException here when the bridge is null, before any state is touched.
        bridge.getClass();
        ArrayList arrayList;
        MeasurementBridge.ListenerStub stub;
        arrayList = bridge.listeners;
        // The duplicate scan and the add share one synchronized block, so two concurrent calls
        // with the same listener cannot both add it.
        synchronized (arrayList) {
            int i;
            // An equal listener already in the list makes the call return after a warning, without
            // reaching the service.
            for (i = 0; i < bridge.listeners.size(); i++) {
                if (l.equals(((Pair) bridge.listeners.get(i)).first)) {
                    String tag = bridge.tag;
                    String message = "OnEventListener already registered.";
                    Log.w(tag, message);
                    return;
                }
            }
            stub = new MeasurementBridge.ListenerStub(l);
            ArrayList arrayList2 = bridge.listeners;
            Pair pair = new Pair(l, stub);
            arrayList2.add(pair);
        }
        // With no service the method goes straight to the dynamite fallback; a successful service
        // call returns and skips it.
        if (bridge.service != null) {
            try {
                bridge.service.registerOnMeasurementEventListener(stub);
                return;
            } catch (BadParcelableException e) {
                String s5 = bridge.tag;
                String s6 = "Failed to register event listener on calling thread. Trying again on the dynamite thread.";
                Log.w(s5, s6);
            } catch (IllegalArgumentException e) {
                String s5 = bridge.tag;
                String s6 = "Failed to register event listener on calling thread. Trying again on the dynamite thread.";
                Log.w(s5, s6);
            } catch (IllegalStateException e) {
                String s5 = bridge.tag;
                String s6 = "Failed to register event listener on calling thread. Trying again on the dynamite thread.";
                Log.w(s5, s6);
            } catch (NetworkOnMainThreadException e) {
                String s5 = bridge.tag;
                String s6 = "Failed to register event listener on calling thread. Trying again on the dynamite thread.";
                Log.w(s5, s6);
            } catch (NullPointerException e) {
                String s5 = bridge.tag;
                String s6 = "Failed to register event listener on calling thread. Trying again on the dynamite thread.";
                Log.w(s5, s6);
            } catch (SecurityException e) {
                String s5 = bridge.tag;
                String s6 = "Failed to register event listener on calling thread. Trying again on the dynamite thread.";
                Log.w(s5, s6);
            } catch (RemoteException e) {
                String s5 = bridge.tag;
                String s6 = "Failed to register event listener on calling thread. Trying again on the dynamite thread.";
                Log.w(s5, s6);
            } catch (UnsupportedOperationException e) {
                String s5 = bridge.tag;
                String s6 = "Failed to register event listener on calling thread. Trying again on the dynamite thread.";
                Log.w(s5, s6);
            }
        }
        // Reached when service is null or the direct call threw a caught exception; the same stub
        // recorded in the list is reused.
        RegistrationTask task = new RegistrationTask(bridge, stub);
        bridge.runOnDynamite(task);
    }

    /**
     * Listener type accepted by registerListener; it adds nothing to OnEventListener.
     */
    public interface Listener extends OnEventListener {
    }
}
