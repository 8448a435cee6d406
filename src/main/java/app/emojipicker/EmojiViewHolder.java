/*
 * Holder for one emoji cell. It keeps the text view that EmojiAdapter fills on bind and a pulse
 * animator built for that view, which the adapter ends on recycle. It also sets a click listener,
 * created once per holder with the click callback.
 */
package app.emojipicker;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ads.player.ViewClickDispatcher;
import app.ui2.PulseAnimations;
import n4.w1_2;

public final class EmojiViewHolder extends w1_2 {
    public static final int VIEW_TYPE = 0;
    public final ValueAnimator animator;
    public final TextView textView;

    public EmojiViewHolder(AppCompatTextView appCompatTextView, PulseAnimations onEmojiClickedAnimator, kotlin.jvm.functions.Function1 onEmojiClicked) {
        super(appCompatTextView);
        gg.h_2.i(onEmojiClickedAnimator, "onEmojiClickedAnimator");
        gg.h_2.i(onEmojiClicked, "onEmojiClicked");
        this.textView = appCompatTextView;
        this.animator = PulseAnimations.createPulseAnimator(appCompatTextView);
        appCompatTextView.setOnClickListener(new ViewClickDispatcher(4, this, onEmojiClicked));
    }
}
