// Stand-in for React Native (react-android is not served): options of the main package.
package com.facebook.react.shell;

public class MainPackageConfig {
}
