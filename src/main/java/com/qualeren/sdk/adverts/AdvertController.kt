package com.qualeren.sdk.adverts

import android.view.ViewGroup

/**
 * One advert placement's controller as the feeds that host it use it: show loads the advert into
 * a view group (nothing happens while one is already shown), dispose releases the shown view and
 * stops the controller's work. AdDisplayController is the SDK's implementation.
 */
interface AdvertController {
    fun show(viewGroup: ViewGroup)

    fun dispose()
}
