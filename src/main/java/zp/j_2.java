/*
 * Wraps an Okio BufferedSink held in a: the Sink methods pass straight to it, W, z and Q expose
 * writeAll, its buffer and ByteString writes, and subclasses such as w_2 pick the sink they hand
 * to the constructor.
 */
package zp;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.Sink;
import okio.Source;
import okio.Timeout;

/** Okio's BufferedSink, held in a, under the name the code calls: W writeAll, z buffer, Q write(ByteString). */
public class j_2 implements Sink {
    public final BufferedSink a;

    public j_2(BufferedSink sink) {
        this.a = sink;
    }

    public final long W(Source source) throws IOException {
        return a.writeAll(source);
    }

    public final j_2 z() {
        // Writes through the returned wrapper land in a's own Buffer, skipping the emit that a's
        // write calls may trigger.
        return new j_2(a.getBuffer());
    }

    public final j_2 Q(l_2 byteString) throws IOException {
        // Unwraps the held Okio ByteString, then returns this so writes can chain.
        a.write(byteString.a);
        return this;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        a.write(source, byteCount);
    }

    @Override
    public final void flush() throws IOException {
        a.flush();
    }

    @Override
    public final Timeout timeout() {
        return a.timeout();
    }

    @Override
    public final void close() throws IOException {
        // Closing a also closes the sink beneath it.
        a.close();
    }
}
