package v9;

/**
 * The media player's description of a stream format (its Format), under the name the code calls:
 * m is the sample MIME type, or null when not known.
 */
public final class f0_2 {
    public final String m;

    public f0_2(String m) {
        this.m = m;
    }
}
