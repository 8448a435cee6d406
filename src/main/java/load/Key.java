package load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A cache key: equal keys stand for the same cached item, and update writes the key's bytes into a digest. */
public interface Key {
    /** The charset for turning key text into digest bytes. */
    Charset CHARSET = Charset.forName("UTF-8");

    /** Adds the bytes that identify this key to digest. */
    void update(MessageDigest digest);
}
