package com.bumptech.glide;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Mixed helpers under one short name (like d_2/c_2): kotlinx.coroutines launch with Kotlin's
 * default-argument mask, the device's enabled and default keyboards, and whether the network-backed
 * AI text feature can be used.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * kotlinx.coroutines launch(scope, context, start, block) as Kotlin's $default form calls it:
     * bit 1 of mask leaves out the context, bit 2 the start (which is then DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** Package names of the keyboards the user has enabled, in the system's order. */
    public static List<String> getEnabledKeyboards(Context context) {
        ArrayList<String> packages = new ArrayList<>();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return packages;
        }
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            packages.add(info.getPackageName());
        }
        return packages;
    }

    /** The package of the device's current default keyboard, or null when none is set. */
    public static String getDefaultKeyboard(Context context) {
        return d_2.j0(context);
    }

    /** The AI text feature talks to its backend, so it is usable only while online. */
    public static boolean isSupported(Context context) {
        return d_2.s0(context);
    }
}
