package zp;

import okio.ForwardingSource;
import okio.Source;

/** Okio's Source, under the name the code calls. */
public final class e_2 extends ForwardingSource {
    public e_2(Source source) {
        super(source);
    }
}
