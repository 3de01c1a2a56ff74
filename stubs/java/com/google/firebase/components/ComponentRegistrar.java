package com.google.firebase.components;

import java.util.List;

/**
 * Stand-in for Firebase's component registrar (Firebase's components are not served): a library
 * that lists the components it registers. Only the member that the tree calls.
 */
public interface ComponentRegistrar {
    List getComponents();
}
