/*
 * Reads and writes TriggerCondition values polymorphically by delegating to one of seven
 * per-subclass adapters, all fetched from the g0_2 once in the constructor. Reading looks ahead at
 * a type string using a copied reader, then lets the matching subclass adapter consume the object
 * from the original reader. Writing picks the adapter by the value's runtime class instead of
 * reading any type field. An unknown or missing type yields null on read, and an unknown subclass
 * writes nothing.
 */
package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.internal.framework.triggers.ConditionAnd;
import com.qualeren.sdk.internal.framework.triggers.ConditionContext;
import com.qualeren.sdk.internal.framework.triggers.ConditionLocation;
import com.qualeren.sdk.internal.framework.triggers.ConditionMinAndroidVersion;
import com.qualeren.sdk.internal.framework.triggers.ConditionNetwork;
import com.qualeren.sdk.internal.framework.triggers.ConditionOr;
import com.qualeren.sdk.internal.framework.triggers.ConditionRequiredPackages;
import com.qualeren.sdk.internal.framework.triggers.TriggerCondition;

import app.util.h_2;

import java.io.IOException;

import jk.g0_2;
import jk.s_2;
import jk.v_2;
import jk.w_2;
import jk.y_2;

public final class ConditionJsonAdapter extends s_2 {
    /**
     * One shared factory instance that produces this adapter on request.
     */
    public static final ConditionAdapterFactory FACTORY = new ConditionAdapterFactory();
    public final s_2 andAdapter;
    public final s_2 contextAdapter;
    public final s_2 locationAdapter;
    public final s_2 minAndroidVersionAdapter;
    public final s_2 networkAdapter;
    public final s_2 orAdapter;
    public final s_2 requiredPackagesAdapter;

    /**
     * Adapters are looked up once here and reused for every read and write, so each conversion
     * avoids a fresh lookup.
     */
    public ConditionJsonAdapter(g0_2 moshi) {
        h_2.i(moshi, "moshi");
        this.andAdapter = moshi.a(ConditionAnd.class);
        this.orAdapter = moshi.a(ConditionOr.class);
        this.contextAdapter = moshi.a(ConditionContext.class);
        this.locationAdapter = moshi.a(ConditionLocation.class);
        this.networkAdapter = moshi.a(ConditionNetwork.class);
        this.minAndroidVersionAdapter = moshi.a(ConditionMinAndroidVersion.class);
        this.requiredPackagesAdapter = moshi.a(ConditionRequiredPackages.class);
    }

    @Override
    public final Object b(v_2 jsonReader) {
        h_2.i(jsonReader, "reader");
        // The cast requires the passed reader to be a w_2; any other reader type throws
        // ClassCastException before anything is read.
        w_2 jsonUtf8Reader = (w_2) jsonReader;
        // Read the condition type from a copy so the original reader stays at the object start
        w_2 jsonUtf8Reader2 = new w_2(jsonUtf8Reader);
        jsonUtf8Reader2.c();
        String type = jsonUtf8Reader2.m();
        // The string switch matches exactly and is case-sensitive: a type of "and" goes to
        // andAdapter reading from the original reader, while "AND" or "foo" falls through to the
        // default case.
        if (type != null) {
            switch (type) {
                case "min_android_version":
                    return (TriggerCondition) this.minAndroidVersionAdapter.b(jsonReader);
                case "network_connection":
                    return (TriggerCondition) this.networkAdapter.b(jsonReader);
                case "or":
                    return (TriggerCondition) this.orAdapter.b(jsonReader);
                case "and":
                    return (TriggerCondition) this.andAdapter.b(jsonReader);
                case "context":
                    return (TriggerCondition) this.contextAdapter.b(jsonReader);
                case "required_packages":
                    return (TriggerCondition) this.requiredPackagesAdapter.b(jsonReader);
                case "location":
                    return (TriggerCondition) this.locationAdapter.b(jsonReader);
                default:
                    break;
            }
        }
        // Reached for a null or unrecognised type; the reader's v() is called and null is returned
        // in place of a condition.
        jsonReader.v();
        return null;
    }

    @Override
    public final void g(y_2 jsonWriter, Object obj) throws IOException {
        TriggerCondition triggerCondition = (TriggerCondition) obj;
        s_2 jsonAdapter;
        h_2.i(jsonWriter, "writer");
        // The instanceof chain replaces a type field on write, so each subclass must appear here
        // or the value is dropped.
        if (triggerCondition instanceof ConditionAnd) {
            jsonAdapter = this.andAdapter;
        } else if (triggerCondition instanceof ConditionOr) {
            jsonAdapter = this.orAdapter;
        } else if (triggerCondition instanceof ConditionContext) {
            jsonAdapter = this.contextAdapter;
        } else if (triggerCondition instanceof ConditionLocation) {
            jsonAdapter = this.locationAdapter;
        } else if (triggerCondition instanceof ConditionNetwork) {
            jsonAdapter = this.networkAdapter;
        } else if (triggerCondition instanceof ConditionMinAndroidVersion) {
            jsonAdapter = this.minAndroidVersionAdapter;
        } else if (triggerCondition instanceof ConditionRequiredPackages) {
            jsonAdapter = this.requiredPackagesAdapter;
        } else {
            // A TriggerCondition not matched above returns without calling the writer, leaving no
            // output for that value.
            return;
        }
        jsonAdapter.g(jsonWriter, triggerCondition);
    }
}
