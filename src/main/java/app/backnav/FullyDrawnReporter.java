package app.backnav;

import androidx.fragment.app.f0_2;

import kotlin.jvm.functions.Function0;

/**
 * Reports the activity as fully drawn. It returns null because there is no result value.
 */
public final class FullyDrawnReporter implements Function0 {
    public final ChatLayoutBinding activity;

    public FullyDrawnReporter(f0_2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
