// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar, which no registry here serves.
package com.google.firebase;

/** Firebase's common components; here only its user-agent value cleaning. */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {}

    /** value with the characters a user-agent entry may not hold (space, slash) replaced by '_'. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
