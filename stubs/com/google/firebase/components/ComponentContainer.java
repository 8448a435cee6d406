// Stand-in for Firebase's com.google.firebase.components.ComponentContainer, which no registry here serves.
package com.google.firebase.components;

/** Gives the instances of registered components, by type or by qualified type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> T get(Qualified<T> type);
}
