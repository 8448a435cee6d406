package zm;

/** Minimal type for TaggedHolder (kind 23): it stands for kotlin-reflect's JavaResolverCache. */
public interface j_2 {
    /** JavaResolverCache.EMPTY: the cache that records nothing. */
    j_2 D0 = new j_2() {
    };
}
