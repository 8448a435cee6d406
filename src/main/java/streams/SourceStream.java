package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream an image is decoded from, as handed to the image readers. */
public class SourceStream extends FilterInputStream {
    public SourceStream(InputStream in) {
        super(in);
    }
}
