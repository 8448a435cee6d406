/*
 * Listens, from construction onward, for three QA dump broadcast actions (quick links, brands,
 * suggestions) through one receiver that is given this registrar, and keeps an insertion-ordered
 * map of entries.
 */
package com.qualeren.sdk.internal.repository.qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import compat.ReceiverCompat;

import java.util.LinkedHashMap;

import logging.Logger;

import receiver.LocaleChangeReceiver;

public final class QaDumpRegistrar {

    /**
     * LinkedHashMap, so iterating it returns entries in the order they were first put in.
     */
    public final LinkedHashMap entries;

    public QaDumpRegistrar(Context context) {
        BroadcastReceiver dumpListReceiver = new LocaleChangeReceiver(this, 8);
        IntentFilter dumpListFilters = new IntentFilter();
        dumpListFilters.addAction("com.qualeren.sdk.intent.action.DUMP_QUICKLINKS");
        dumpListFilters.addAction("com.qualeren.sdk.intent.action.DUMP_BRANDS");
        dumpListFilters.addAction("com.qualeren.sdk.intent.action.DUMP_SUGGESTIONS");
        ReceiverCompat.registerReceiver(context, dumpListReceiver, dumpListFilters, 4);
        Logger.debug(new Object[0]);

        entries = new LinkedHashMap<>();
    }
}
