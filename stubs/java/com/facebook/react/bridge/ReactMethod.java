// Stand-in for React Native (react-android is not served): marks a module method that JS may call.
package com.facebook.react.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactMethod {
    /** JS waits for the return value of such a method. */
    boolean isBlockingSynchronousMethod() default false;
}
