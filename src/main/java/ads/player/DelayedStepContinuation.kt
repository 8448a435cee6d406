/*
 * Waits for the controller's configured delay and then calls step(9) on it; cancelling during the
 * wait skips the step.
 */
package ads.player

import kotlinx.coroutines.delay

internal suspend fun stepAfterDelay(controller: MraidHost) {
                                val delayMillis = controller.delayMillis
                                delay(delayMillis)
                                controller.step(9)
                            }
