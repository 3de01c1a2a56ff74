/*
 * Runs two groups of handlers against one event context, each group in ascending key order, and
 * every handler gets the same ArgumentWrapper. For each first handler, the context scope is cloned
 * before the call and put back or kept depending on the number it returns. Second handlers run
 * afterwards with no snapshot or restore.
 */
package redact;

import java.util.Collections;
import java.util.TreeMap;

public final class FunctionRegistry {
    public final TreeMap<Integer, FunctionHandler> firstHandlers = new TreeMap<>();
    public final TreeMap<Integer, FunctionHandler> secondHandlers = new TreeMap<>();


    public final void execute( JsScope holder, EventContext context) {
        ArgumentWrapper argument = new ArgumentWrapper( context);
        TreeMap<Integer, FunctionHandler> firstHandlers = this.firstHandlers;
        for (Integer key : firstHandlers.keySet()) {
            // The clone is taken before the handler runs, so whatever the handler does to
            // context.scope can be undone afterwards.
            ScopeSnapshot scopeSnapshot = (ScopeSnapshot) ((ScopeSnapshot) context.scope).clone();
            ControlValue result = firstHandlers.get(key).execute(holder, Collections.singletonList(argument));
            int signal;
            // A non-number result counts as -1, which restores the scope just like 2. Example: a
            // result of 2 or a string restores the snapshot, while 0 or 5 keeps the handler's
            // changes.
            if (result instanceof JsNumber) {
                signal = NumberUtil.toInt(result.asNumber());
            } else {
                signal = -1;
            }
            // The scope is restored unless the handler returned a signal other than 2
            if (signal != 2 && signal != -1) {
                continue;
            }
            context.scope = scopeSnapshot;
        }

        TreeMap<Integer, FunctionHandler> secondHandlers = this.secondHandlers;
        for (Integer key : secondHandlers.keySet()) {
            ControlValue result = secondHandlers.get(key).execute(holder, Collections.singletonList(argument));
            if (result instanceof JsNumber) {
                NumberUtil.toInt(result.asNumber());
            }
        }
    }
}
