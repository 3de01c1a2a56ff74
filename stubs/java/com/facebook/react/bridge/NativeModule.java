// Stand-in for React Native (react-android is not served): a module that JS calls by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
