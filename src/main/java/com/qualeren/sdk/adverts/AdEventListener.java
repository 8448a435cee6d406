/*
 * Turns ad player events into controller work. Each handled event hands a matching coroutine
 * object, built around the controller, to d_2.L0 with the controller's scope. Errors reported
 * through this listener are ignored.
 */
package com.qualeren.sdk.adverts;

import adload.AdError;
import adrender.AdControllerListener;
import com.bumptech.glide.d_2;
import logging.Logger;

public final class AdEventListener implements AdControllerListener {
    public final AdDisplayController controller;

    public AdEventListener(AdDisplayController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdEvent(int event) {
        Logger.debug(new Object[0]);
        // The event arrives as its ordinal plus one; zero stands for a missing event.
        if (event != 0) {
            int ordinal = event - 1;
            // Ordinal 1 hands over ImpressionAdCoroutine, 2 ClickAdCoroutine and 10
            // AdFinishedCoroutine; any other ordinal returns without action. For example, event 3
            // gives ordinal 2, a click.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    d_2.L0(this.controller.scope, null, 0, new ClickAdCoroutine(this.controller, null), 3);
                    return;
                } else if (ordinal != 10) {
                    return;
                }
                d_2.L0(this.controller.scope, null, 0, new AdFinishedCoroutine(this.controller, null), 3);
                return;
            }
            d_2.L0(this.controller.scope, null, 0, new ImpressionAdCoroutine(this.controller, null), 3);
            return;
        }
        throw null;
    }

    @Override
    public final void onError(AdError error) {
    }
}
