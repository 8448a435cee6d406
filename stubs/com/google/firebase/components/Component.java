// Stand-in for Firebase's com.google.firebase.components.Component, which no registry here serves.
package com.google.firebase.components;

/** A registered component: its name and the factory that creates its instance. */
public final class Component<T> {
    public final String name;
    public final ComponentFactory<T> factory;

    public Component(String name, ComponentFactory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }
}
