/*
 * Value object describing a GIF ad by pixel width, pixel height, url and id. equals checks width,
 * then height, then url, then id, returning false at the first mismatch, and hashCode draws on the
 * same four fields.
 */
package app.vibes2;

import app.util.Intrinsics;

public final class GifAd {
    public final int width;
    public final int height;
    public final String url;

    public final String id;

    public GifAd(int width, int height, String url, String id) {

        this.width = width;
        this.height = height;
        this.url = url;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GifAd)) {
            return false;
        } else {
            GifAd adDataObject = (GifAd) obj;
            int i = adDataObject.width;
            if (this.width != i) {
                return false;
            }

            if (height != adDataObject.height) {
                return false;
            } else {
                if (!Intrinsics.areEqual(url, adDataObject.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(id, adDataObject.id)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
    @Override
    public final int hashCode() {
        // Width and height seed ((width*31)+height)*31, e.g. 320 by 240 gives (9920+240)*31 =
        // 314960; that value goes with url and 31 into a helper, and the id's hash is added to the
        // helper's result.
        int partial = com.google.android.gms.internal.ads.a_2.j(url, ((this.width * 31) +
                this.height) * 31, 31);
        return this.id.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GifAd(width=").append(this.width).append(", height=")
                .append(this.height).append(", url=").append(this.url)
                .append(", id=");
        String str = this.id;
        sb2.append(str).append(")");
        return sb2.toString();
    }
}
