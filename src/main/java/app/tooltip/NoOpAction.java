package app.tooltip;

import actions.Action2;

import lambdas.Lambda;

import values.Unit;

public final class NoOpAction extends Lambda implements Action2 {
    /**
     * Shared zero-arity action that does nothing and always returns Unit.
     */
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
