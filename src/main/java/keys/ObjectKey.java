/*
 * Wraps a non-null object as a Key: equality and hash come from the object, and the digest from
 * its toString() encoded in Key.CHARSET.
 */
package keys;

import load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public void update(MessageDigest messageDigest) {
        // Two objects with the same toString() feed the same bytes here even when equals() tells
        // them apart.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }


    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) other;
            return this.object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
