/*
 * Waits 1.5 seconds and then destroys the web view; cancelling during the wait skips the destroy.
 */
package ads.player

import android.webkit.WebView
import kotlinx.coroutines.delay

// Delay and destroy
internal suspend fun destroyWebViewAfterDelay(webView: WebView) {
                                delay(1500L)
                                webView.destroy()
                            }
