/*
 * Wraps one Android Context, supplied at construction and kept in a final field.
 */
package app.chat.controller;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        gg.h_2.i(context, "context");
        this.context = context;
    }
}
