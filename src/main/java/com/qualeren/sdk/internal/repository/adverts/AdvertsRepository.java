/*
 * Holds the components an advert lookup needs and the results holder that observers read. The
 * constructor only launches AdvertsInitCoroutine through h_2.c, so imeContext, database and
 * triggerConditionsState stay null until that coroutine has run. filterByConditions turns triggers
 * into advert ids, keeping a trigger only when all of its conditions hold against the current
 * trigger state.
 */
package com.qualeren.sdk.internal.repository.adverts;

import androidx.lifecycle.r0_2;

import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.TriggerEntity;
import com.qualeren.sdk.internal.framework.ime.ImeContext;
import com.qualeren.sdk.internal.framework.triggers.ConditionAnd;
import com.qualeren.sdk.internal.framework.triggers.TriggerCondition;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionsState;

import app.sdk.SdkUtils;

import app.util.h_2;

import java.util.ArrayList;

public final class AdvertsRepository {

    public ImeContext imeContext;
    public MochaDatabaseProvider database;
    /**
     * Used by TriggerUpdateCoroutine to keep only the triggers SdkUtils.isActive accepts.
     */
    public final SdkUtils conditionEvaluator;
    public TriggerConditionsState triggerConditionsState;
    public final r0_2 results = new r0_2();
    public AdvertsRepository() {
        conditionEvaluator = new SdkUtils(0);
        h_2.c(new AdvertsInitCoroutine(this, null));
    }

    public static final ArrayList filterByConditions(AdvertsRepository repository, ArrayList triggers) {
        repository.getClass();
        ArrayList arrayList = new ArrayList();
        // Order and duplicates are kept, and triggers without an advertId are skipped. An empty
        // input returns an empty list even while the trigger state is null, since the state is
        // only read inside the loop.
        for (TriggerEntity trigger : (ArrayList<TriggerEntity>) triggers) {
            TriggerConditionsState state = repository.triggerConditionsState;
            String advertId;
            if (state != null) {
                TriggerCondition[] conditions = trigger.conditions;
                h_2.i(conditions, "conditions");
                ConditionAnd condition = new ConditionAnd(conditions);
                state.andEvaluator.getClass();
                if (SdkUtils.allConditionsMet(condition, state) && (advertId = trigger.advertId) != null) {
                    arrayList.add(advertId);
                }
            } else {
                h_2.O("triggerConditionsState");
                throw null;
            }
        }
        return arrayList;
    }
}
