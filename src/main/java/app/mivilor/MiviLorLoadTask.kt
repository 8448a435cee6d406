/*
 * Loads the hub contents for a MiviLorPresenter and records the outcome in its state. The fetch
 * runs on Dispatchers.IO. On success the state becomes Loaded before applyItems receives the
 * contents. A NetworkUnavailableException or any other Exception sets Failed and, if an info
 * presenter exists, shows an error message with a tinted icon; the two cases differ only in that
 * message and icon.
 */
package app.mivilor

import androidx.core.content.ContextCompat
import com.qualeren.keyboard.miviLor.internal.MiviLorContentFetcher
import kotlinx.coroutines.Dispatchers
import app.core.NetworkUnavailableException
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class MiviLorLoadTask(private val presenter: MiviLorPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val repo = presenter.repo
            val contents = withContext(Dispatchers.IO) { MiviLorContentFetcher(repo).fetch() }
            presenter.state = MiviLorState.Loaded
            MiviLorPresenter.applyItems(presenter, contents)
        } catch (error: NetworkUnavailableException) {
            presenter.state = MiviLorState.Failed
            presenter.infoPresenter?.apply {
                showErrorMessage(R.string.mocha_social_hub_no_network_error)
                binding.errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(styles.context, R.drawable.mocha_kb_error_connection_type_icon)!!.apply {
                        val primaryColor = styles.primaryColor
                        // A primary color of 0 is treated as unset, so the icon keeps its own
                        // color.
                        if (primaryColor != 0) {
                            setTint(primaryColor)
                        }
                    },
                    null, null, null,
                )
            }
        } catch (e: CancellationException) {
            // This branch must come before the generic Exception branch. CancellationException is
            // an Exception, so without it a cancelled load would be caught there and reported as
            // Failed instead of ending the coroutine as cancelled.
            throw e
        } catch (e: Exception) {
            presenter.state = MiviLorState.Failed
            presenter.infoPresenter?.apply {
                showErrorMessage(R.string.mocha_social_hub_unknown_error)
                binding.errorText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(styles.context, R.drawable.mocha_kb_error_server_type_icon)!!.apply {
                        val primaryColor = styles.primaryColor
                        if (primaryColor != 0) {
                            setTint(primaryColor)
                        }
                    },
                    null, null, null,
                )
            }
        }
    }
}
