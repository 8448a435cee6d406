/*
 * Bundles the pulse animations and the font loader, the two values that EmojiAdapter's constructor
 * takes besides the click callback.
 */
package app.emojipicker;

import app.ui2.PulseAnimations;

public final class EmojiRenderConfig {
    public final EmojiFontLoader emojiFontLoader;
    public final PulseAnimations onEmojiClickedAnimator;

    public EmojiRenderConfig(PulseAnimations onEmojiClickedAnimator, EmojiFontLoader emojiFontLoader) {
        gg.h_2.i(onEmojiClickedAnimator, "onEmojiClickedAnimator");
        gg.h_2.i(emojiFontLoader, "emojiFontLoader");
        this.onEmojiClickedAnimator = onEmojiClickedAnimator;
        this.emojiFontLoader = emojiFontLoader;
    }
}
