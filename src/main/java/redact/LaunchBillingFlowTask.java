package redact;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launches Play's purchase flow with the built parameters on the data source's client, as
 * BillingOfferSource.launchPurchase hands it on to the data source's scope. The skus are the
 * products that the purchase replaces; none are given, so no update of a subscription is made.
 */
public final class LaunchBillingFlowTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingRepository source;
    public final String[] skus;
    public final BillingFlowParams.Builder params;
    public final Activity activity;

    public LaunchBillingFlowTask(BillingRepository source, String[] skus, BillingFlowParams.Builder params, Activity activity, Continuation<? super LaunchBillingFlowTask> continuation) {
        super(2, (Continuation) continuation);
        this.source = source;
        this.skus = skus;
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LaunchBillingFlowTask(source, skus, params, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchBillingFlowTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        source.getBillingClient().launchBillingFlow(activity, params.build());
        return Unit.INSTANCE;
    }
}
