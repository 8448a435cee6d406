/*
 * Reports a pack download in progress with one progress value; one instance is built for each
 * doOnNext emission.
 */
package vibes.stickers;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class Downloading extends PackDownloadState {
    public final float progress;
    @NotNull
    public final String packId;

    public Downloading(float progress, @NotNull String packId) {
        this.progress = progress;
        this.packId = packId;
    }

    @Override
    @NotNull
    public String getPackId() {
        return this.packId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.progress, downloading.progress) != 0 || !Objects.equals(this.packId, downloading.packId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // floatToIntBits agrees with Float.compare, so states that compare equal hash alike; for
        // packId "a" and progress 0.5f this is "a".hashCode() plus 31 times the bits of 0.5f.
        return this.packId.hashCode() + (Float.floatToIntBits(this.progress) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return "Downloading(progress=" + this.progress + ", packId=" + this.packId + ")";
    }
}
