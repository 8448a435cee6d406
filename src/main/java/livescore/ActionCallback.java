package livescore;

import com.qualeren.keyboard.livescore.api.model.Fixture;

import app.livescore.ui.LiveFixtureBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the live score panel, picked by kind. Kind 21: a fixture whose share
 * icon is tapped in the match list is bound to the panel's hidden share card (owner is the
 * LiveScoreCard), which is then drawn and shared as an image (TaskRunnable's default branch).
 */
public final class ActionCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 21: {
                LiveFixtureBinding card = ((LiveScoreCard) owner).binding.liveFixtureBinding;
                card.mFixture = (Fixture) value;
                card.invalidateAll();
                card.executePendingBindings();
                card.rootLayout.post(new app.tasks.TaskRunnable(12, card, owner, value));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
