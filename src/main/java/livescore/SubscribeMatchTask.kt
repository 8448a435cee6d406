/*
 * Asks the presenter's socket repository to subscribe to the given live match id.
 */
package livescore

internal class SubscribeMatchTask(
  private val presenter: LiveScorePresenter2,
  private val liveId: Int,
) {

  suspend fun run() {
    presenter.socketRepo.subscribeToMatch(liveId)
  }
}
