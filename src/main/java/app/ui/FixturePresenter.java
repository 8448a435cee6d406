package app.ui;

import android.graphics.Typeface;
import android.widget.TextView;

import app.callback.ActionCallback;
import kotlin.Unit;

/**
 * Styles a row of the debug configuration list. Mode 2 is a plain text row; the other modes are
 * section headers, shown in bold.
 */
public final class FixturePresenter implements ActionCallback {
    public final int padding;
    public final int mode;

    public FixturePresenter(int padding, int mode) {
        this.padding = padding;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        TextView row = (TextView) obj;
        row.setPadding(padding * 2, padding, padding * 2, padding);
        if (mode != 2) {
            row.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return Unit.INSTANCE;
    }
}
