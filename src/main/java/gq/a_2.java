package gq;

/** ThreeTenBP's system Clock for a zone, under the name the code calls; b is the zone. */
public final class a_2 {
    public final r_2 b;

    public a_2(r_2 zone) {
        this.b = zone;
    }
}
