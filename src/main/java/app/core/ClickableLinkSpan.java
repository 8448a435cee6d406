/*
 * Text span that draws its range underlined in one fixed colour and runs a supplied action when
 * the range is tapped. TextShareAction with id 0 builds one from an action and a colour.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final int linkColor;
    public final zl.a_2 onClickAction;

    public ClickableLinkSpan(zl.a_2 action2, int i) {
        this.onClickAction = action2;
        this.linkColor = i;
    }

    @Override
    public final void onClick(View view) {
        gg.h_2.i(view, "widget");
        this.onClickAction.c();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        gg.h_2.i(textPaint, "ds");
        // The base styling is applied first so that the underline and linkColor set after it
        // override it.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setColor(this.linkColor);
    }
}
