package delivery;

/** Stand-in for Firebase transport's Priority: how urgently an event is to be delivered. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
