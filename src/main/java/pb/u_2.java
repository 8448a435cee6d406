package pb;

/**
 * ExoPlayer's ParsableByteArray (the parts the code uses), under the name the code calls: a is the
 * data, b the read position and c the limit.
 */
public final class u_2 {
    public byte[] a;
    public int b;
    public int c;

    public u_2() {
        this.a = c0_2.f;
    }

    public u_2(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    /** bytesLeft */
    public int a() {
        return c - b;
    }

    /** reset(limit): keeps the array when it is big enough, else replaces it. */
    public void w(int limit) {
        x(limit, a.length < limit ? new byte[limit] : a);
    }

    /** reset(data, limit) */
    public void x(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    /** setPosition */
    public void z(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        this.b = position;
    }

    /** skipBytes */
    public void A(int bytes) {
        z(b + bytes);
    }

    /** readUnsignedByte */
    public int p() {
        return a[b++] & 0xFF;
    }

    /** readUnsignedShort */
    public int u() {
        return (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    /** readBytes */
    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}
