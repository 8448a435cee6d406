/*
 * Immutable pairing of a GIF ad's data, its Vibe, the chosen creative and the native ad, exposed
 * through MediaViewInfo so it can travel where other media items do. Equality and hashing cover
 * gifAd, vibe, format and index but not nativeAd, so two items that differ only in their native ad
 * compare equal and hash alike.
 */
package app.vibes2;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.qualeren.sdk.Vibe;

import app.util.Intrinsics;

public final class AdViewItem implements MediaViewInfo {
    public final GifAd gifAd;


    /**
     * Fixed at -1 by the only constructor, so every ad item reports the same index.
     */
    public final int index;
    public final Vibe vibe;
    public final Vibe.Creative format;
    public final NativeCustomFormatAd nativeAd;

    public AdViewItem(GifAd adData, Vibe vibe, Vibe.Creative creative, NativeCustomFormatAd nativeAd) {
        this.gifAd = adData;
        this.vibe = vibe;
        this.format = creative;
        this.index = -1;
        this.nativeAd = nativeAd;
    }

    @Override
    public Vibe getVibe() {
        return this.vibe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AdViewItem)) {
            return false;
        } else {
            AdViewItem gifAdScrollableItem = (AdViewItem) obj;
            if (!Intrinsics.areEqual(gifAd, gifAdScrollableItem.gifAd)) {
                return false;
            } else if (!Intrinsics.areEqual(vibe, gifAdScrollableItem.vibe)) {
                return false;
            } else if (!Intrinsics.areEqual(format, gifAdScrollableItem.format)) {
                return false;
            } else {
                return this.index == gifAdScrollableItem.index;
            }
        }
    }

    @Override
    public String getDescription() {
        return "gifad";
    }

    @Override
    public Vibe.Creative getFormat() {
        return this.format;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields equals compares, base 31; with field hashes 1, 2 and 3 and
        // index -1 this gives ((1*31+2)*31+3)*31-1 = 31805.
        return ((((gifAd.hashCode() * 31) + vibe.hashCode()) * 31) + format.hashCode()) * 31 + index;
    }

    @Override
    public String toString() {
        return "AdView(data=" + gifAd + ", vibe=" + vibe + ", format=" + format + ", index=" + index + ")";
    }
}
