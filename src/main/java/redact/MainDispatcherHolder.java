/*
 * Resolves defaultDelay once, in the static initializer, from the kotlinx.coroutines.main.delay
 * system property.
 */
package redact;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

// Chooses the delay implementation: the main dispatcher when opted in and able to delay, else the default executor.
public final class MainDispatcherHolder {

    public static final Delay defaultDelay;

    static {
        int processorCount = ProcessorInfo.processorCount;
        String delayProperty = null;

        // A SecurityException while reading the property leaves it null, which selects
        // DefaultExecutor.
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }

        Delay delay;
        // Only the string "true", in any letter case, opts in. Any other value, or a missing
        // property, selects DefaultExecutor.
        if (delayProperty != null && Boolean.parseBoolean(delayProperty)) {
            CoroutineDispatcher defaultDispatcher = DefaultDispatchers.DEFAULT;
            MainCoroutineDispatcher mainDispatcher = MainDispatchers.dispatcher;
            mainDispatcher.getImmediate();
            delay = !(mainDispatcher instanceof Delay) ? DefaultExecutor.INSTANCE : (Delay) mainDispatcher;
        } else {
            delay = DefaultExecutor.INSTANCE;
        }

        defaultDelay = delay;
    }
}
