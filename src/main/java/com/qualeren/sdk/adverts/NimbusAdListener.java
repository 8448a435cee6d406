/*
 * Receives ad load callbacks for one AdDisplayController. Errors and bid responses become
 * AdErrorCoroutine and AdLoadedCoroutine objects, which are handed to d_2.L0 with the controller's
 * scope. A created player view is stored as the controller's currentView and given the
 * controller's AdEventListener.
 */
package com.qualeren.sdk.adverts;

import adload.AdError;
import adload.NimbusAdCallback;
import adrender.AdPlayerView;
import app.nimbus.NimbusBid;
import com.bumptech.glide.d_2;
import java.util.concurrent.CopyOnWriteArraySet;
import logging.Logger;

public final class NimbusAdListener implements NimbusAdCallback {
    public final AdDisplayController controller;

    public NimbusAdListener(AdDisplayController controller) {
        this.controller = controller;
    }

    @Override
    public final void onError(AdError adError) {
        Logger.error(new Object[0]);
        AdDisplayController controller = this.controller;
        d_2.L0(controller.scope, null, 0, new AdErrorCoroutine(controller, adError, null), 3);
    }

    @Override
    public final void onViewCreated(AdPlayerView adPlayerView) {
        adPlayerView.setUpdateInterval(100);
        AdDisplayController controller = this.controller;
        // Storing the view here is what makes show() return early afterwards and lets dispose()
        // release this view.
        controller.currentView = adPlayerView;
        CopyOnWriteArraySet listeners = adPlayerView.listeners;
        if (listeners != null) {
            // listeners is a set, so a repeated onViewCreated on the same view does not attach the
            // listener twice.
            listeners.add(controller.adEventListener);
        }
    }

    @Override
    public final void onResponse(NimbusBid nimbusResponse) {
        String label = nimbusResponse.bid.position;
        Logger.info(new Object[0]);
        AdDisplayController controller = this.controller;
        d_2.L0(controller.scope, null, 0, new AdLoadedCoroutine(controller, nimbusResponse, null), 3);
    }
}
