package tooltip;

import android.content.Context;

import app.theme.KeyboardTheme2;

/** What the tooltip toolbar reads from the toolbar's icon factory: the current theme and a context. */
public interface TooltipIconSource {
    KeyboardTheme2 getTheme();

    Context getContext();
}
