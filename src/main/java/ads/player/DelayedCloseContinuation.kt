/*
 * Waits for the dialog's configured close delay and then closes its host; cancelling during the
 * wait skips the close.
 */
package ads.player

import kotlinx.coroutines.delay

internal suspend fun closeAfterDelay(dialog: AdDialog) {
                                val delayMillis = dialog.closeDelayMillis
                                delay(delayMillis)
                                dialog.host.close()
                            }
