package app.backnav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-argument back handlers the dispatcher gives the platform callback: kinds 0 and 2 (back
 * invoked, on API 34 and 33) run the dispatcher's back press; kind 1 (back cancelled) does
 * nothing, as no callback here follows a predictive back gesture.
 */
public final class FeedTab implements Function0<Unit> {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public FeedTab(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 1) {
            dispatcher.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
