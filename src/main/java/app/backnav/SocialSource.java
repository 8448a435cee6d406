package app.backnav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back-event handlers the dispatcher gives the API 34 platform callback: kind 0 gets the start
 * of a predictive back gesture, kind 1 its progress, each as a BackEventCompat. The callbacks
 * this dispatcher holds only handle the completed press, so both pass the event by.
 */
public final class SocialSource implements Function1<BackEventCompat, Unit> {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public SocialSource(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BackEventCompat backEvent) {
        return Unit.INSTANCE;
    }
}
