/*
 * A RecyclerView decoration that spaces preview items. The constructor reads a vertical margin
 * dimension chosen by content type. Every item gets that margin on top and bottom. The left margin
 * is half of it, rounded, for emojis and the full margin for GIFs and stickers. Only the last item
 * gets a right margin. Any other PreviewType makes the constructor throw s1_2.
 */
package app.emoji;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.datastore.preferences.protobuf.s1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.workdb.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiSpacingDecoration extends RecyclerView.ItemDecoration {
    public final PreviewType mode;
    /**
     * The margin in pixels, resolved once from resources at construction.
     */
    public final int margin;

    public EmojiSpacingDecoration(Context context, PreviewType mode) {
        this.mode = mode;
        if (Intrinsics.areEqual(mode, PreviewContentType.EMOJIS)) {
            margin = context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_vertical_margin);
        } else if (Intrinsics.areEqual(mode,
                PreviewContentType.GIFS) || Intrinsics.areEqual(mode, PreviewContentType.STICKERS)) {
            margin = context.getResources()
                    .getDimensionPixelSize(R.dimen.mocha_content_preview_gifs_stickers_vertical_margin);
        } else {
            // Only the three PreviewContentType constants are accepted; any other PreviewType
            // fails here before the decoration can be used.
            throw new s1_2(0, 0);
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position is compared with the adapter's item count to find the last item.
        int position = parent.getChildAdapterPosition(view);
        outRect.top = margin;
        // only the last item gets a right margin
        outRect.right = position == state.getItemCount() - 1 ? this.margin : 0;
        outRect.bottom = margin;
        int sideMargin;
        if (Intrinsics.areEqual(this.mode, PreviewContentType.EMOJIS)) {
            // The division uses floats before rounding. For example, a 9 px margin gives 4.5,
            // which rounds to 5.
            sideMargin = Math.round(margin / 2.0f);
        } else if (Intrinsics.areEqual(this.mode, PreviewContentType.GIFS) || Intrinsics.areEqual(this.mode,
                PreviewContentType.STICKERS)) {
            sideMargin = margin;
        } else {
            // mode is final and was already checked in the constructor, so this branch is not
            // reached for a constructed instance.
            throw new s1_2(0, 0);
        }
        outRect.left = sideMargin;
    }
}
