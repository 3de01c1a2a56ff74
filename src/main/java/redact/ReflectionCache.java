/*
 * Shared static holders: a parameter-type array holding only Bundle, and a map caching one Method
 * per NavArgs class.
 */
package redact;

import android.os.Bundle;

import java.lang.reflect.Method;

public final class ReflectionCache {

    public static final Class<Bundle>[] bundleParamTypes = new Class[] { Bundle.class };
    public static final androidx.collection.ArrayMap<kotlin.reflect.KClass<? extends androidx.navigation.NavArgs>, Method> methodCache = new androidx.collection.ArrayMap<>();
}
