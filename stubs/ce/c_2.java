package ce;

/** Stand-in for Firebase installations' registration status of a persisted installation. */
public enum c_2 {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
