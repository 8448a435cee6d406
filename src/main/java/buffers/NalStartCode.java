package buffers;

/** The four-byte start code that precedes each NAL unit in an Annex B stream. */
public final class NalStartCode {
    public static final byte[] START_CODE = {0, 0, 0, 1};

    private NalStartCode() {
    }
}
