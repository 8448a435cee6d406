package gq;

import org.threeten.bp.ZoneOffset;

/** ThreeTenBP's ZoneOffset, under the name the code calls; g is UTC. */
public final class s_2 extends r_2 {
    public static final s_2 g = new s_2(ZoneOffset.UTC);

    public final ZoneOffset offset;

    public s_2(ZoneOffset offset) {
        super(offset);
        this.offset = offset;
    }
}
