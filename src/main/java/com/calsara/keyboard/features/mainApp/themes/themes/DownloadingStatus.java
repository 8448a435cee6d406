/*
 * A theme status that carries download progress as a float, so a row can show how far its download
 * has gone.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

public final class DownloadingStatus extends ThemeStatus {
    public final float downloaded;

    public DownloadingStatus(float f) {
        this.downloaded = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingStatus)) {
            return false;
        }
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the floatToIntBits hash below.
        return Float.compare(this.downloaded, ((DownloadingStatus) obj).downloaded) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.downloaded);
    }

    @Override
    public final String toString() {
        return "Downloading(downloaded=" + this.downloaded + ")";
    }
}
