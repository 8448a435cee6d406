package app.core;

import android.view.View;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs an action when a view is long-pressed; the press is consumed once the action ran. */
public final class LongClickHandler {
    @Inject
    public LongClickHandler() {
    }

    /** Replaces any long-click listener on view; a null action clears it. */
    public void bind(View view, Function0<Unit> action) {
        if (action == null) {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            return;
        }
        view.setOnLongClickListener(v -> {
            action.invoke();
            return true;
        });
    }
}
