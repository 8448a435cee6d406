package livescore

import com.qualeren.keyboard.livescore.api.model.Fixture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class FixtureListCollector(private val presenter: LiveScorePresenter2) : FlowCollector<List<Fixture>> {

  /** The load task's name for [emit]. */
  suspend fun handleFixtures(value: List<Fixture>) = emit(value)

  override suspend fun emit(value: List<Fixture>) {
    // State and fixtureData are set before the list is posted, so the view sees a loaded
    // presenter.
    presenter.state = LoadState.Loaded
    presenter.fixtures = value.toMutableList()
    withContext(Dispatchers.Main) {
      presenter._viewState.postValue(LiveScoreViewState.ShowFixtureList(presenter.fixtures))
    }
    // A missing or non-numeric team id gives null, which takes the filtered list.
    val teamId = presenter.liveScorePreferenceManager.preferences.getString("livescore_team_id", null)
        ?.toIntOrNull()
    // Team id -9999 takes the first fixture of the whole list, any other id only from the filtered fixtures.
    val fixtureToTrack = (if (teamId != null && teamId.toString() == "-9999") presenter.fixtures else presenter.fixtures?.filter { com.bumptech.glide.d_2.G0(it) })
        ?.firstOrNull()
        ?.liveId
    // If the same fixture is still first, nothing is resubscribed.
    val activeIdChanged = (fixtureToTrack != presenter.trackedId)
    when {
        // If a match is not tracked, close the socket.
        fixtureToTrack == null -> {
            presenter.socketRepo.closeSocket()
            presenter.trackedId = -1
        }
        activeIdChanged -> {
            // trackedId is set before subscribing, so a later emission with this id is seen as
            // unchanged.
            presenter.trackedId = fixtureToTrack
            presenter.subscribeToMatch(fixtureToTrack)
        }
    }
  }
}
