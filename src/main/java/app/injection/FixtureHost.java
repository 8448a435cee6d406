package app.injection;

/** Marker type: a null of this type picks one constructor overload of an injector or its factory. */
public final class FixtureHost {
    private FixtureHost() {}
}
