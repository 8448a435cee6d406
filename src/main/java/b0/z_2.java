/*
 * Holds one set of padding values in dp (start, top, end, bottom), serves them through y_2's a to
 * d in that order, and compares them by value.
 */
package b0;

/** Compose's PaddingValuesImpl, under the name the code calls: start, top, end and bottom padding in dp. */
public final class z_2 implements y_2 {
    private final float start;
    private final float top;
    private final float end;
    private final float bottom;

    public z_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float a() {
        return start;
    }

    @Override
    public float b() {
        return top;
    }

    @Override
    public float c() {
        return end;
    }

    @Override
    public float d() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof z_2)) {
            return false;
        }
        z_2 that = (z_2) other;
        // Float.compare, unlike ==, counts NaN as equal to NaN and 0.0 as unequal to -0.0, which
        // matches Float.hashCode, so equal paddings always hash alike.
        return Float.compare(start, that.start) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(end, that.end) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with the multiplier 31 in the same order equals compares them.
        int result = Float.hashCode(start);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(end);
        return 31 * result + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // The float is printed before ".dp", so a start of 8 shows as "start=8.0.dp".
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
