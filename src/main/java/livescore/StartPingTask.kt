/*
 * Starts the socket repository's ping through the presenter, suspending until it returns.
 */
package livescore

internal class StartPingTask(
  private val presenter: LiveScorePresenter2,
) {

  suspend fun run() {
    presenter.socketRepo.startPing()
  }
}
