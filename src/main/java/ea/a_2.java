package ea;

/** MPEG-PS seeking helpers from ExoPlayer, under the name the code calls. */
public final class a_2 {
    private a_2() {
    }

    /** The big-endian 32-bit value at position in data (peekIntAtPosition). */
    public static int d(int position, byte[] data) {
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
