/*
 * Value object marking a theme download in progress, keyed by theme id and compared by id and
 * progress.
 */
package app.theme2;

public final class DownloadingState extends SerializableKey {
    public final String id;
    public final float progress;

    public DownloadingState(String id, float progress) {
        gg.h_2.i(id, "id");
        this.id = id;
        this.progress = progress;
    }

    @Override
    public final String getKey() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadingState)) {
            return false;
        }
        DownloadingState downloading = (DownloadingState) other;
        if (!gg.h_2.b(this.id, downloading.id)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits used in hashCode.
        return Float.compare(this.progress, downloading.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: an id hash of 10 with progress 0.0f gives 10 * 31 + 0 = 310.
        int i = this.id.hashCode() * 31;
        return i + Float.floatToIntBits(this.progress);
    }

    @Override
    public final String toString() {
        return "Downloading(id=" + this.id + ", progress=" + this.progress + ")";
    }
}
