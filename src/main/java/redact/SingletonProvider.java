/*
 * Its single instance reads the current snapshot from the service locator on every call and
 * returns it.
 */
package redact;

import java.util.List;

public final class SingletonProvider implements Provider2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    @Override
    public final Object provide() {
        List list = ConfigHolder.values;
        return ((ConfigSnapshot) ServiceLocator2.INSTANCE.get()).read();
    }

}
