// Stand-in for ExoPlayer's CacheWriter (2.15), which no registry here serves: cache() downloads
// the resource a DataSpec names into the source's cache, blocking until done. An interrupted
// thread ends it with InterruptedIOException; a partly written file is not kept.
package cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import upstream.DataSpec;

/**
 * Unlike ExoPlayer's CacheWriter, which reads through the CacheDataSource and also takes a
 * temporary buffer and a progress listener, this stub fetches the URI directly with a
 * URLConnection and ignores the DataSpec's position.
 */
public final class CacheWriter {
    private final CachedSource source;
    private final DataSpec dataSpec;

    public CacheWriter(CachedSource source, DataSpec dataSpec) {
        this.source = source;
        this.dataSpec = dataSpec;
    }

    public void cache() throws IOException {
        File target = source.cache.fileFor(dataSpec.cacheKey());
        if (target.exists()) {
            return;
        }
        File directory = target.getParentFile();
        if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create cache folder " + directory);
        }
        File partial = new File(target.getPath() + ".part");
        URLConnection connection = new URL(dataSpec.uri.toString()).openConnection();
        if (dataSpec.httpRequestHeaders != null) {
            for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        boolean complete = false;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[16 * 1024];
            long remaining = dataSpec.length;
            int read;
            while (remaining != 0 && (read = in.read(buffer, 0, remaining > 0 ? (int) Math.min(buffer.length, remaining) : buffer.length)) != -1) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException("Caching was interrupted");
                }
                out.write(buffer, 0, read);
                if (remaining > 0) {
                    remaining -= read;
                }
            }
            complete = true;
        } finally {
            if (!complete || !partial.renameTo(target)) {
                partial.delete();
            }
        }
    }
}
