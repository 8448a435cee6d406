/*
 * A clickable text span that, when tapped, replaces its TextView's text with the stored text. It
 * then posts the owner's scrollToBottom callback, wrapped in a PostRunnable, to the view.
 */
package app.tooltip;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import tasks.PostRunnable;

public final class TextLinkSpan extends ClickableSpan {
    public static final int STABILITY = 0;
    public final TextView textView;
    public final CharSequence text;
    public final TextItemViewHolder owner;

    public TextLinkSpan(TextView textView, CharSequence text, TextItemViewHolder owner) {
        super();
        this.textView = textView;
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        CharSequence text = this.text;
        TextView textView = this.textView;
        textView.setText(text);
        Function0 scrollToBottom = owner.scrollToBottom;
        // Posting defers the scroll until this click handler has returned, instead of running it
        // inside the span's click.
        textView.post(new PostRunnable(scrollToBottom, 2));
    }
}
