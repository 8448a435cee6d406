package ld;

/** Stand-in for Firebase Crashlytics' RolloutAssignment: a rollout id and its variant id. */
public final class z0_2 {
    public final String rolloutId;
    public final String variantId;

    public z0_2(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
