/*
 * Returns a ConditionJsonAdapter built from the passed-in g0_2 when the requested type is
 * TriggerCondition, and null for any other type.
 */
package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.internal.framework.triggers.TriggerCondition;

import app.util.h_2;

import java.lang.reflect.Type;
import java.util.Set;

import jk.g0_2;
import jk.r_2;
import jk.s_2;

public final class ConditionAdapterFactory implements r_2 {
    @Override
    public final s_2 a(Type type, Set set, g0_2 moshi) {
        // Only the type decides the outcome; the annotation set is not consulted.
        if (h_2.b(h_2.v(type), TriggerCondition.class)) {
            h_2.f(moshi);
            return new ConditionJsonAdapter(moshi);
        }
        return null;
    }
}
