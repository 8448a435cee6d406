package pb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** ExoPlayer's AtomicFile output stream: a FileOutputStream that flushes and syncs to disk on close. */
public final class a_2 extends FileOutputStream {
    private boolean closed;

    public a_2(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        flush();
        try {
            getFD().sync();
        } catch (IOException e) {
            // As in the library: a failed sync still closes the stream.
        }
        super.close();
    }
}
