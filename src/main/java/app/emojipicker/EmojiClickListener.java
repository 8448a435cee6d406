/*
 * Click listener that passes a fixed emoji string to a callback when its view is clicked.
 */
package app.emojipicker;

import android.view.View;

public final class EmojiClickListener implements View.OnClickListener {
    public final int type;
    public final kotlin.jvm.functions.Function1 clickListener;
    public final String emoji;

    public EmojiClickListener(kotlin.jvm.functions.Function1 clickListener, String emoji, int type) {
        this.type = type;
        this.clickListener = clickListener;
        this.emoji = emoji;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 and every other value behave alike: each branch passes the stored emoji to
        // clickListener, and the two differ only in the label string they give to gg.h_2.i.
        switch (this.type) {
            case 0:
                kotlin.jvm.functions.Function1 topListener = this.clickListener;
                String topEmoji = this.emoji;
                gg.h_2.i(topListener, "$clickListener");
                gg.h_2.i(topEmoji, "$topEmoji");
                topListener.invoke(topEmoji);
                return;
            default:
                kotlin.jvm.functions.Function1 bottomListener = this.clickListener;
                String bottomEmoji = this.emoji;
                gg.h_2.i(bottomListener, "$clickListener");
                gg.h_2.i(bottomEmoji, "$bottomEmoji");
                bottomListener.invoke(bottomEmoji);
                return;
        }
    }
}
