/*
 * A DiffUtil item callback for MediaViewInfo lists that counts two entries as the same item, and
 * as having the same contents, only when they are equal.
 */
package app.vibe;

import androidx.recyclerview.widget.DiffUtil;

import app.vibes2.MediaViewInfo;

import kotlin.jvm.internal.Intrinsics;

public final class VibeDiffCallback extends DiffUtil.ItemCallback<MediaViewInfo> {

    @Override
    public final boolean areItemsTheSame(MediaViewInfo itemVibe, MediaViewInfo otherItemVibe) {
        // areEqual is a null-safe equals, so two nulls count as the same, and identity follows
        // equals in the same way as content does.
        return Intrinsics.areEqual(itemVibe, otherItemVibe);
    }

    @Override
    public final boolean areContentsTheSame(MediaViewInfo itemVibe, MediaViewInfo otherItemVibe) {
        return Intrinsics.areEqual(itemVibe, otherItemVibe);
    }
}
