package livescore;

import com.qualeren.keyboard.livescore.api.model.Fixture;

import app.livescore.ui.LiveFixtureBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of the live score panel, picked by kind. Kind 21: a fixture chosen in
 * the match list is shown in the panel's fixture card (owner is the LiveScoreCard).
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
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
