// Stand-in for Firebase's com.google.firebase.components.ComponentFactory, which no registry here serves.
package com.google.firebase.components;

/** Creates a component's instance from the container's other components. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
