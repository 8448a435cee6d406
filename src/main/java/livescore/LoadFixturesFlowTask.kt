/*
 * Loads fixtures for the app's package and the stored team id, passing each non-null emitted list
 * to the supplied collector. A throwable from loading or collecting is only logged, leaving
 * presenter state and view state untouched.
 */
package livescore

import app.core.AppLog
import com.qualeren.keyboard.livescore.api.model.Fixture

internal class LoadFixturesFlowTask(
  private val presenter: LiveScorePresenter2,
  private val collector: suspend (List<Fixture>) -> Unit,
) {

  suspend fun run() {
      try {
        val packageName = presenter.context.packageName
        val selectedTeamId: String? = presenter.liveScorePreferenceManager.preferences.getString("livescore_team_id", null)
        presenter.livescoreRepo.getFixtures(packageName, selectedTeamId).collect { fixtures ->
            if (fixtures != null) collector(fixtures);
        }
      } catch (t: Throwable) {
      AppLog.rootTree.logError( "error loading fixtures $t")

      }
  }
}
