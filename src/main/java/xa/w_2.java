/*
 * Identifies a media period by its period uid, ad group, ad index, window sequence number and next
 * ad group index, with value equality over all five so ids work as map keys.
 */
package xa;

/** The media source's MediaPeriodId, under the name the code calls. */
public final class w_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public w_2(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.a = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
        this.d = windowSequenceNumber;
        this.e = nextAdGroupIndex;
    }

    /** A copy of this id for another period uid. */
    public w_2 b(Object newPeriodUid) {
        // Returns this same instance when the uid already matches, so no object is created.
        return a.equals(newPeriodUid) ? this : new w_2(newPeriodUid, b, c, d, e);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof w_2)) {
            return false;
        }
        w_2 other = (w_2) obj;
        return a.equals(other.a) && b == other.b && c == other.c && d == other.d && e == other.e;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with factor 31, starting from 527 (17 × 31). Casting d keeps only its
        // low 32 bits, so ids that differ only in the high bits share a hash, while equals still
        // tells them apart.
        int result = 527 + a.hashCode();
        result = 31 * result + b;
        result = 31 * result + c;
        result = 31 * result + (int) d;
        return 31 * result + e;
    }
}
