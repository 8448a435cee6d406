package livescore

import com.qualeren.keyboard.livescore.api.model.Fixture

/** What the live score panel shows after a load: the fixture list, or an error. */
sealed class LiveScoreViewState {
    /** The fixtures were loaded; the panel shows them from the upcoming tab. */
    data class ShowFixtureList(val fixtures: List<Fixture>?) : LiveScoreViewState()

    /** The load failed; the panel shows the no-network or the generic error text. */
    data class ShowErrorMessage(val error: Throwable) : LiveScoreViewState()
}
