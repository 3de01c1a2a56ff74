/*
 * Object pool whose acquire and release run under one private lock, so calls from several threads
 * are serialized. Capacity is set by the constructor.
 */
package redact;

import androidx.core.util.Pools;

public final class SynchronizedPool<T> extends Pools.SimplePool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i);
    }

    @Override // androidx.core.util.Pools$SimplePool
    public final boolean release(T t) {
        boolean released;
        // Release and acquire hold the same lock, so an object is never handed out while it is
        // being returned.
        synchronized (this.lock) {
            released = super.release(t);
        }
        return released;
    }

    @Override // androidx.core.util.Pools$SimplePool
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = (T) super.acquire();
        }
        return t;
    }
}
