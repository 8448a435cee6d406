/*
 * Receives the two streams that feed the adverts repository, with kind choosing the branch. Kind 0
 * takes a KeyboardContext and stores it in the repository's TriggerConditionsState. It then calls
 * that state's listener so the change can be acted on. Any other kind takes a list of adverts,
 * logs, and publishes them wrapped in AdvertResults through repository.results.
 */
package com.qualeren.sdk.internal.repository.adverts;

import am.l_2;

import com.qualeren.sdk.Advert;
import com.qualeren.sdk.AdvertResults;
import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionsState;

import app.util.h_2;

import java.util.List;

import nl.r_2;

import zl.k_2;

public final class AdvertsCallback extends l_2 implements k_2 {

    public final AdvertsRepository repository;

    public final int kind;

    public AdvertsCallback(AdvertsRepository advertsRepository, int i) {
        super(1);
        this.kind = i;
        this.repository = advertsRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KeyboardContext p0 = (KeyboardContext) obj;
                r_2 unit = r_2.a;
                TriggerConditionsState triggerConditionsState = repository.triggerConditionsState;
                // AdvertsInitCoroutine assigns the state before it subscribes to keyboard updates,
                // and this branch relies on that order; without the state it ends in h_2.O and
                // throw null.
                if (triggerConditionsState != null) {
                    h_2.f(p0);
                    triggerConditionsState.keyboardContext = p0;
                    zl.a_2 listener = triggerConditionsState.listener;
                    if (listener != null) {
                        listener.c();
                    }
                } else {
                    h_2.O("triggerConditionsState");
                    throw null;
                }
                return unit;
            default:
                List<Advert> adverts = (List) obj;
                r_2 unit2 = r_2.a;
                h_2.i(adverts, "adverts");
                mq.a_2 logger = mq.b_2.a;
                adverts.toString();
                Object[] args = new Object[0];
                logger.getClass();
                mq.a_2.a(args);
                repository.results.j(new AdvertResults(adverts));
                return unit2;
        }
    }
}
