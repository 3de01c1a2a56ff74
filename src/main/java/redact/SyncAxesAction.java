/*
 * Function reference run on a JSON response string. It parses the registration list with the
 * receiver's Gson and keeps the axes whose ids are in socialDomains. Each kept axis becomes an Axe
 * model and an AxeRegistry carrying its enabled flag. A coroutine is then launched on the
 * receiver's scope to register both lists.
 */
package redact;

import kotlin.Unit;

import dev.redact.axe.redaction.data.entity.runtime.AxeRegistry;
import dev.redact.core.data.entity.dto.AllAxesRegistration;
import dev.redact.core.data.entity.dto.AxeRegistrationInfo;
import dev.redact.core.data.entity.model.Axe;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;

public final class SyncAxesAction extends FunctionReferenceImpl implements Function1 {

    public SyncAxesAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        String response = (String) arg;
        // The receiver is the bound RepositoryHolder, and holder.getClass() forces a null check on
        // it.
        RepositoryHolder holder = (RepositoryHolder) this.receiver;
        holder.getClass();
        // A null response does nothing and still returns Unit.
        if (response != null) {
            AllAxesRegistration response1 = (AllAxesRegistration) holder.gson.fromJson(
                    response, new TypeToken<AllAxesRegistration>() { }.getType());
            Iterable<AxeRegistrationInfo> axes = (Iterable<AxeRegistrationInfo>) response1.getAxes();
            ArrayList<AxeRegistrationInfo> socialAxes = new ArrayList<>();
            for (Object obj : axes) {
                if (RepositoryHolder.socialDomains.contains(((AxeRegistrationInfo) obj).getId())) {
                    socialAxes.add((AxeRegistrationInfo) obj);
                }
            }
            // axesList and list2 are filled together, so entry i of each comes from the same
            // registration.
            ArrayList<Axe> axesList = new ArrayList<>();
            ArrayList<AxeRegistry> list2 = new ArrayList<>();
            for (AxeRegistrationInfo socialAxe : socialAxes) {
                if (RepositoryHolder.socialDomains.contains(socialAxe.getId())) {
                    axesList.add(Axe.Companion.fromInfo(socialAxe.getProperties()));
                    list2.add(new AxeRegistry(socialAxe.getId(), socialAxe.getEnabled()));
                } else {
                    AppLog.logger.log(socialAxe.getId() + " service is not supported.");
                }
            }
            // launch returns without waiting; the registration runs in holder.scope with no extra
            // context and the default start.
            BuildersKt.launch(holder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> new AxeRegistrationCoroutine(holder, axesList, list2).invoke(continuation));
        }
        return Unit.INSTANCE;
    }
}
