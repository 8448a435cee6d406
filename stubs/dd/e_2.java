package dd;

/** Stand-in for Firebase's ComponentFactory: builds a component's instance from the container. */
public interface e_2 {
    Object e(n.g4_2 container);
}
