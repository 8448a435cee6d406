package app.emojipicker;

import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The emoji picker's callbacks, by kind: 16 (an EmojiGridView) hands a clicked emoji to the
 * panel's presenter, 17 (an EmojiAdapter) takes the loaded emoji font and redraws the items with
 * it.
 */
public final class ActionCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 17) {
            EmojiAdapter adapter = (EmojiAdapter) owner;
            adapter.typeface = (Typeface) value;
            adapter.notifyDataSetChanged();
        } else {
            ((EmojiGridView) owner).screenViewHandler.getPresenter().setValue(value);
        }
        return Unit.INSTANCE;
    }
}
