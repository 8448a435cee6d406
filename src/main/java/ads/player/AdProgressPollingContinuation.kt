/*
 * Reports the player's current media info and ad progress to every registered callback about every
 * 200 ms, until the scope is cancelled.
 */
package ads.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun pollAdProgress(player: AdVideoPlayer, scope: CoroutineScope) {
                                while (scope.isActive) {
                                    for (callback in player.callbacks) {
                                        callback.onAdProgress(player.mediaInfo, player.adProgress)
                                    }
                                    // Delay also throws on cancellation, so the loop can end
                                    // mid-wait as well as at the isActive check.
                                    delay(200L)
                                }
                            }
