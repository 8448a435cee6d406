/*
 * Pairs a Context with an IntentHandler; Navigation uses the context to look up a package's launch
 * intent and the handler to start it.
 */
package com.qualeren.sdk.internal.framework.route;

import android.content.Context;

public final class PackageNameHandler {
    public final Context context;
    public final IntentHandler intentHandler;

    public PackageNameHandler(Context context, IntentHandler intentHandler) {
        this.context = context;
        this.intentHandler = intentHandler;
    }
}
