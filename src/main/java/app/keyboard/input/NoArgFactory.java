package app.keyboard.input;

import app.ui2.PulseAnimations;

import inject.ContextHolder;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A keyboard-graph binding that needs no inputs, chosen by kind: 0 the main-thread dispatcher,
 * 1 a new main-thread scope (a supervisor job on the main dispatcher), 2 the vibes' pulse
 * animations.
 */
public final class NoArgFactory implements ContextHolder {
    public final int kind;

    public NoArgFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return Dispatchers.getMain();
            case 1:
                return new MainScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
            default:
                return new PulseAnimations();
        }
    }

    /** The scope kind 1 hands out. */
    static final class MainScope implements qo.a0_2 {
        private final CoroutineContext context;

        MainScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    }
}
