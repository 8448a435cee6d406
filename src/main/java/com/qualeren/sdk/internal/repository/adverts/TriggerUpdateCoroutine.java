/*
 * Computes the adverts to show at this moment for an AdvertsRepository. It formats the current
 * time with DateFormats.formatter and loads the triggers the database reports as active for that
 * date. It keeps those SdkUtils.isActive accepts and reduces them to advert ids whose conditions
 * all hold. It then loads the matching active adverts and converts each entity to an Advert. Any
 * exception along the way is logged, and ol.v_2.b is returned instead.
 */
package com.qualeren.sdk.internal.repository.adverts;

import com.qualeren.sdk.Advert;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.AdvertEntity;
import com.qualeren.sdk.internal.framework.database.DateFormats;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.TriggerEntity;

import app.sdk.SdkUtils;

import gq.h_2;

import java.util.ArrayList;

import nl.r_2;

import kotlin.coroutines.Continuation;

import tl.i_2;

import zl.k_2;

public final class TriggerUpdateCoroutine extends i_2 implements k_2 {
    public final AdvertsRepository repository;

    public TriggerUpdateCoroutine(AdvertsRepository repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TriggerUpdateCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike AdvertsInitCoroutine, invoke returns the body's result, which is either the
        // advert list or the fallback.
        return ((TriggerUpdateCoroutine) create((Continuation) obj)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdvertsRepository repository = this.repository;
        Object coroutineSuspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        try {
            h_2 now = h_2.q();
            iq.b_2 defaultFormatter = DateFormats.formatter;
            iq.b_2 formatter = DateFormats.formatter;
            gg.h_2.D(formatter, "formatter");
            // The same formatted date goes to both queries, so triggers and adverts are judged at
            // a single instant.
            String date = formatter.b(now);
            gg.h_2.h(date, "format(...)");
            MochaDatabaseProvider mochaDatabaseProvider = repository.database;
            // This path runs inside the try, so an Exception it raises is logged by the catch
            // below and the fallback is returned.
            if (mochaDatabaseProvider == null) {
                gg.h_2.O("proxy");
                throw null;
            }
            ArrayList triggersInDatabase = mochaDatabaseProvider.getDatabase().triggerDao().findActiveTriggers(date);
            ArrayList activeTriggers = new ArrayList<>();
            for (Object item : triggersInDatabase) {
                TriggerEntity trigger = (TriggerEntity) item;
                repository.conditionEvaluator.getClass();
                if (SdkUtils.isActive(trigger)) {
                    activeTriggers.add(item);
                }
            }
            // Ids come only from triggers whose every condition holds against the current
            // TriggerConditionsState.
            ArrayList advertIds = AdvertsRepository.filterByConditions(repository, activeTriggers);
            MochaDatabaseProvider mochaDatabaseProvider2 = repository.database;
            if (mochaDatabaseProvider2 == null) {
                gg.h_2.O("proxy");
                throw null;
            }
            ArrayList entities = mochaDatabaseProvider2.getDatabase().getAdvertDao().findActiveAdverts(date, advertIds);
            ArrayList list2 = new ArrayList<>(ol.q_2.G1(entities, 10));
            for (AdvertEntity it : (ArrayList<AdvertEntity>) entities) {
                String str = it.uid;
                // Argument order matters here: uid goes fifth, between link and title.
                list2.add(new Advert(it.image, it.imageWidth, it.imageHeight, it.link, str, it.title));
            }
            return list2;
        } catch (Exception exc) {
            mq.a_2 logger = mq.b_2.a;
            new MochaSdkException(a1.q_2.r("Exception in AdvertsRepository/triggerUpdate: ", exc.getMessage()), exc);
            logger.getClass();
            mq.a_2.b();
            return ol.v_2.b;
        }
    }
}
