package app.factories;

/** Makes an instance on demand; create() may refuse by throwing. */
public interface InstanceFactory {
    Object create();
}
