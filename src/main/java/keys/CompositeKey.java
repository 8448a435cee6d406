/*
 * Combines an int with another Key for equality, hashing and digest bytes alike.
 */
package keys;

import load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HashUtil;

public final class CompositeKey implements Key {
    public final Key key;
    public final int intValue;

    public CompositeKey(int intValue, Key key) {
        this.intValue = intValue;
        this.key = key;
    }

    @Override
    public void update(MessageDigest digest) {
        this.key.update(digest);
        // The wrapped key's bytes come first, then the int as four big-endian bytes, so 258 adds
        // 00 00 01 02; swapping the order would change every digest.
        digest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CompositeKey)) {
            return false;
        } else {
            CompositeKey that = (CompositeKey) object;
            return this.intValue == that.intValue && this.key.equals(that.key);
        }
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(this.intValue, this.key);
    }
}
