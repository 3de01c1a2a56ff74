/*
 * Base for a unit of work registered in a CompletablePool, holding a result and a finished flag,
 * with start and finish hooks for subclasses.
 */
package redact;

public abstract class Completable {
	public final CompletablePool pool;
	public Object result;

	public boolean finished;

	public Completable(CompletablePool pool, Boolean result) {
		this.pool = pool;
		this.result = result;
		this.finished = false;
	}

	public abstract void onStart();

	public abstract void onFinish();

	/**
	 * Clears the result under this object's lock, then removes it from the pool's list while
	 * holding that list's lock.
	 */
	public final void release() {
		synchronized (this) {
			this.result = null;
		}
		synchronized(this.pool.completables) {
			this.pool.completables.remove(this);
		}
	}
}
