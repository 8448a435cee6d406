/*
 * Uses up one retry from the ad's budget, waits 64 ms, starts the ad again, and then logs the
 * player frame's position.
 */
package ads.player

import kotlinx.coroutines.delay
import logging.Logger

internal suspend fun retryAdStart(ad: NimbusAd) {
                                ad.retriesLeft--
                                delay(64L)
                                ad.startAd()
                                Logger.log(3, "Retrying start() for Nimbus Ad: " + ad.playerFrame.position())
                            }
