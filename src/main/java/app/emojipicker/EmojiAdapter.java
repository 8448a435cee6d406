/*
 * Shows a list of emoji strings as clickable text cells. The constructor starts loading the emoji
 * font through EmojiFontLoader and hands it an ActionCallback on this adapter. Once the typeface
 * field is set, it is applied to every cell created or bound afterwards. Items are compared with
 * StringDiffCallback, and each cell's holder carries the pulse animations and click callback given
 * here.
 */
package app.emojipicker;

import android.animation.Animator;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.ui2.PulseAnimations;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import n4.o0_2;
import n4.w1_2;

public final class EmojiAdapter extends o0_2 {
    public final PulseAnimations onEmojiClickedAnimator;
    public final Function1 onEmojiClicked;
    /**
     * Null until a font is set; while it is null, new cells keep the text view's default typeface.
     */
    public Typeface typeface;

    public EmojiAdapter(PulseAnimations onEmojiClickedAnimator, Function1 onEmojiClicked, EmojiFontLoader emojiFontLoader) {
        super(new StringDiffCallback());
        gg.h_2.i(onEmojiClickedAnimator, "onEmojiClickedAnimator");
        gg.h_2.i(emojiFontLoader, "emojiFontLoader");
        this.onEmojiClickedAnimator = onEmojiClickedAnimator;
        this.onEmojiClicked = onEmojiClicked;
        emojiFontLoader.loadFont(new ActionCallback(this, 17));
    }

    @Override
    public final void g(w1_2 holder, int i) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) holder;
        Object item = p(i);
        gg.h_2.h(item, "getItem(...)");
        String emoji = (String) item;
        TextView textView = emojiViewHolder.textView;
        textView.setTag(emoji);
        textView.setText(emoji);
        Typeface currentTypeface = this.typeface;
        // Applied only when set; when it is null, a reused view keeps whatever typeface it already
        // had.
        if (currentTypeface != null) {
            textView.setTypeface(currentTypeface);
        }
    }

    @Override
    public final w1_2 h(RecyclerView parent, int i) {
        gg.h_2.i(parent, "parent");
        AppCompatTextView appCompatTextView = new AppCompatTextView(parent.getContext(), null);
        appCompatTextView.setGravity(80);
        Typeface currentTypeface = this.typeface;
        if (currentTypeface != null) {
            appCompatTextView.setTypeface(currentTypeface);
        }
        // Dimension converted back to dp units
        appCompatTextView.setTextSize(1,
                appCompatTextView.getResources().getDimension(R.dimen.mocha_vibes_emoji_item_size)
                / appCompatTextView.getResources().getDisplayMetrics().density);
        appCompatTextView.setTextColor(t2.k_2.getColor(appCompatTextView.getContext(), android.R.color.background_dark));
        // Both -2 values are wrap-content, so each cell is sized by its emoji text.
        appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        appCompatTextView.setClickable(true);
        return new EmojiViewHolder(appCompatTextView, this.onEmojiClickedAnimator, this.onEmojiClicked);
    }

    @Override
    public final void l(w1_2 holder) {
        // Ends a pulse that is still running when the holder is recycled, so the reused view does
        // not carry on an animation started for its previous emoji.
        Animator animator = ((EmojiViewHolder) holder).animator;
        if (animator.isRunning()) {
            animator.end();
        }
    }
}
