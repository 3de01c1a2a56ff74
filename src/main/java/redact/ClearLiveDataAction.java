/*
 * Callback whose d() sets the held live data object's m field to null and returns Unit, with no
 * other effect.
 */
package redact;

import kotlin.Unit;

public final class ClearLiveDataAction extends ut1 implements m81 {
    public final androidx.lifecycle.c<Object> liveData;

    public ClearLiveDataAction(androidx.lifecycle.c<Object> liveData) {
        super(0);
        this.liveData = liveData;
    }

    @Override
    public final Object d() {
        this.liveData.m = null;
        return Unit.INSTANCE;
    }

}
