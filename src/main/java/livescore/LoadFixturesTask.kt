/*
 * Loads fixture competitions for the app's package and stored team id, handing each emitted list
 * to a FixtureListCollector on this presenter. Any throwable is logged, sets the state to Failed
 * and posts an error view state on the main dispatcher.
 */
package livescore

import app.core.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadFixturesTask(private val presenter: LiveScorePresenter2) {

  suspend fun run() {
      try {
        val packageName = presenter.context.packageName
        // A missing preference gives null, which is passed on unchanged.
        val selectedTeamId: String? = presenter.liveScorePreferenceManager.preferences.getString("livescore_team_id", null)
        presenter.livescoreRepo.getFixturesCompetitions(packageName, selectedTeamId).collect(FixtureListCollector(presenter))
      } catch (t: Throwable) {
          AppLog.rootTree.logInfo( "error loading fixtures $t")
          presenter.state = LoadState.Failed
          withContext(Dispatchers.Main) {
              presenter._viewState.postValue(LiveScoreViewState.ShowErrorMessage(t))
          }
      }
  }
}
