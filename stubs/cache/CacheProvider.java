// Stand-in for ExoPlayer's media cache (a SimpleCache in a folder, read and written through
// CacheDataSource), which no registry here serves. Each cached resource is one file, named from
// its cache key, that exists once fully written.
package cache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheProvider {
    public final File directory;

    public CacheProvider(File directory) {
        this.directory = directory;
    }

    /** A source reading and writing through this cache. */
    public CachedSource createDataSource() {
        return new CachedSource(this);
    }

    /** The file for key's bytes; it exists only when they are fully cached. */
    public File fileFor(String key) {
        return new File(directory, nameFor(key));
    }

    private static String nameFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(key.hashCode());
        }
    }
}
