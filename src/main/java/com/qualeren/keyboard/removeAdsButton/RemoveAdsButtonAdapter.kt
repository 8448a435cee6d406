/*
 * Creates the remove-ads toolbar button. It collects the context, lifecycle owner and views
 * handler, checks each of them, and stores a new AnalyticsRepository in a static property. Each
 * call therefore replaces the previous repository. It then creates an UpgradeActivity that serves
 * both as the returned button state and as a listener registered with the keyboard's lifecycle
 * owner.
 */
package com.qualeren.keyboard.removeAdsButton

import app.scope.AppScope
import android.content.Context
import androidx.annotation.Keep
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.qualeren.sdk.internal.framework.database.AnalyticsRepository
import com.qualeren.sdk.internal.framework.database.MultiHolder
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import com.jalbedor.buttons.ToolbarButtonAdapter
import java.util.Objects
import app.keyboard.components.ButtonState
import app.keyboard.components.KeyboardComponents
import app.keyboard.components.LifecycleListenerRegistry
import app.keyboard.components.LifecycleOwner
import app.keyboard.components.ViewsHandler
import activation.collect.Requirements
import tk.AnalyticsHolder
import app.upgrade.UpgradeActivity

@Keep
class RemoveAdsButtonAdapter : ToolbarButtonAdapter<KeyboardComponents> {
    override fun create(context: Context, components: KeyboardComponents, button: KeyboardToolbarButton): ButtonState {
        // The holder only carries these three values into the checks and the repository
        // constructor.
        val holder = MultiHolder(null as Any?)
        holder.context = context
        // requireNonNull fails with NullPointerException before any checks run when a component is
        // missing.
        holder.lifecycleOwner = Objects.requireNonNull(components.lifecycleOwner)
        holder.viewsHandler = Objects.requireNonNull(components.viewsHandler)
        Requirements.checkRequirement(Context::class.java, holder.context as Context?)
        Requirements.checkRequirement(ViewsHandler::class.java, holder.viewsHandler as ViewsHandler?)
        Requirements.checkRequirement(LifecycleOwner::class.java, holder.lifecycleOwner as LifecycleOwner?)
        // This runs before the app-scope check below, so the repository is replaced even when that
        // check fails.
        AnalyticsHolder.repository = AnalyticsRepository(
            holder.context as Context,
            holder.viewsHandler as ViewsHandler,
            holder.lifecycleOwner as LifecycleOwner
        )
        // Fails if the SDK has not been initialized yet
        Requirements.checkProvided(AppScope.privateInstance)
        val lifecycleOwner = components.lifecycleOwner
        // The content description and the label resource are set before the object is registered
        // and returned.
        val upgradeState = UpgradeActivity().also {
            it.contentDescription = "remove_ads"
            it.setLabelResId(R.string.button_remove_ads_title)
        }
        (lifecycleOwner as LifecycleListenerRegistry).addLifecycleListener(upgradeState)
        return upgradeState
    }
}
