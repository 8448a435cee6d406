package xm;

/**
 * Kotlin reflection's NoLookupLocation, under the name the code calls: where a descriptor lookup
 * that is not tracked comes from. The code looks classes up only on behalf of the Java class
 * loader.
 */
public enum d_2 {
    FROM_JAVA_LOADER
}
