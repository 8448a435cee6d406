/*
 * Provider whose get method picks what to produce from a kind number fixed at construction. It
 * combines the object yielded by contextProvider with the stored argument. Kind 0 builds the
 * MiviLor database from a Context, and kind 1 wraps a Context in a new
 * EventsDatabaseBuilderFactory. Any other kind returns the provider's object unchanged as
 * SearchImpressions. The argument is cast to SdkUtils for kind 0 and to SdkHelpers otherwise, so a
 * wrong argument type fails with ClassCastException. Beyond that cast and a null dereference, the
 * argument is not used.
 */
package app.di3;

import android.content.Context;

import app.sdk.SdkUtils;
import app.support.SdkHelpers;

import com.qualeren.keyboard.miviLor.internal.data.MiviLorDatabase;
import com.qualeren.sdk.events.internal.data.EventsDatabaseBuilderFactory;
import com.qualeren.sdk.search.internal.impressions.SearchImpressions;

import ll.c_2;
import ll.e_2;

public final class ServiceFactory implements c_2 {
    public final int kind;
    public final Object argument;
    public final ml.a_2 contextProvider;

    public ServiceFactory(Object arg, e_2 contextProvider, int kind) {
        this.kind = kind;
        this.argument = arg;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ml.a_2 dataStoreProvider = this.contextProvider;
        Object argument = this.argument;

        switch (i) {
            case 0: {
                SdkUtils arg = (SdkUtils) argument;
                // For kinds 0 and 1 the provider must yield a Context; any other object fails this
                // cast.
                Context context = (Context) dataStoreProvider.get();
                // The getClass call only dereferences the argument, so a null argument throws
                // here, before the context is used.
                arg.getClass();
                gg.h_2.i(context, "context");
                // Kind 0 returns a MiviLorDatabase named mivilor.db, built from the provided
                // context.
                return (MiviLorDatabase) o4.k_2.a(context, MiviLorDatabase.class, "mivilor.db").b();
            }
            case 1: {
                SdkHelpers arg = (SdkHelpers) argument;
                Context context2 = (Context) dataStoreProvider.get();
                arg.getClass();
                gg.h_2.i(context2, "context");
                // Each call builds a new factory around the provided context; nothing is cached
                // here.
                return new EventsDatabaseBuilderFactory(context2);
            }
            default: {
                SdkHelpers arg = (SdkHelpers) argument;
                // In the default branch the provider must yield a SearchImpressions, which is
                // returned as is.
                SearchImpressions defaultMochaSearchWidgetImpressions = (SearchImpressions) dataStoreProvider.get();
                arg.getClass();
                gg.h_2.i(defaultMochaSearchWidgetImpressions, "defaultMochaSearchWidgetImpressions");
                return defaultMochaSearchWidgetImpressions;
            }
        }
    }
}
