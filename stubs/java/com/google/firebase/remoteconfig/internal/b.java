// Stand-in for Firebase Remote Config (firebase-config is not served): the config update that its
// listeners receive, under the short name the app's code gives it. No caller reads a member.
package com.google.firebase.remoteconfig.internal;

public class b {
}
