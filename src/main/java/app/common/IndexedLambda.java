package app.common;

import android.content.Context;

import app.mivilor.MiviLorPresenter;

import app.deps.Dependency;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument factory chosen by index, run on each invoke: the main app's Dependency of that
 * kind. Index 15 opens the social hub's private preferences file (the info item's show counter)
 * with the owner MiviLorPresenter's context.
 */
public final class IndexedLambda extends Dependency implements Function0 {
    /** Name of the social hub's preferences file. */
    public static final String SOCIAL_HUB_PREFERENCES = "social_hub_preferences";

    public final Object owner;

    public IndexedLambda(Object owner, int index) {
        super(index);
        this.owner = owner;
    }

    public IndexedLambda(int index) {
        this(null, index);
    }

    @Override
    public Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 15:
                return ((MiviLorPresenter) owner).context.getSharedPreferences(SOCIAL_HUB_PREFERENCES, Context.MODE_PRIVATE);
            default:
                // The other kinds are the main app's bindings (11: BaseStatus.DEFAULT_LIMIT, the
                // Home tab's settings).
                return super.get();
        }
    }
}
