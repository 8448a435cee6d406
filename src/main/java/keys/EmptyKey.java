/*
 * A Key that adds no bytes to a digest, shared as the EMPTY instance.
 */
package keys;

import load.Key;

import java.security.MessageDigest;

public final class EmptyKey implements Key {

    public static final EmptyKey EMPTY = new EmptyKey();

    @Override
    public void update(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
