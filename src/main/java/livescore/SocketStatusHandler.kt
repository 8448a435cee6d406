/*
 * Routes socket responses for one live match id to the presenter. OPEN starts pinging and
 * subscribes to the match. SUCCESS forwards only score and match updates. ERROR hands its
 * throwable on, and other statuses are ignored.
 */
package livescore

import com.qualeren.keyboard.livescore.api.data.MatchTypeDTO
import com.qualeren.keyboard.livescore.api.data.SocketResponse
import com.qualeren.keyboard.livescore.api.data.SocketStatus
import com.qualeren.keyboard.livescore.api.model.LiveMatchModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SocketStatusHandler(
  private val liveId: Int,
  private val presenter: LiveScorePresenter2,
) : FlowCollector<SocketResponse> {

  override suspend fun emit(response: SocketResponse) {
    when (response.status) {
      SocketStatus.OPEN -> {
        // Both tasks are launched separately in the presenter's scope, so their order of
        // completion is not fixed.
        presenter.scope.launch { StartPingTask(presenter).run() }
        presenter.scope.launch { SubscribeMatchTask(presenter, liveId).run() }
      }
      SocketStatus.SUCCESS -> {
        // Null data gives a null type, which falls to the empty branch.
        val match = response.data as LiveMatchModel?
        // Other match types need no update here.
        when (match?.type) {
          MatchTypeDTO.SCORE_UPDATE, MatchTypeDTO.MATCH_UPDATE -> presenter.onMatchUpdated(match)
          else -> {}
        }
      }
      SocketStatus.ERROR -> presenter.onSocketError(response.throwable)
      else -> {}
    }
  }
}
