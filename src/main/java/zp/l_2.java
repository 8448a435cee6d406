package zp;

import okio.ByteString;

/** Okio's ByteString, held in a, under the name the code calls; f is size. */
public final class l_2 {
    public final ByteString a;

    public l_2(ByteString byteString) {
        this.a = byteString;
    }

    public final int f() {
        return a.size();
    }
}
