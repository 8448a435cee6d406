/*
 * Collects QA view positions under a name and exports them as a JSON array file, taking its Moshi
 * instance from the shared framework at construction. exportToFile serialises the list, writes it
 * to the app's external files directory, and only then clears the list, so a list can be filled,
 * exported and refilled repeatedly. Equality and hash depend on the name alone.
 */
package com.qualeren.sdk.internal.repository.qa;

import android.content.Context;


import app.keyboard.KeyboardComponents;
import app.proxy.CursorUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.lang.reflect.ParameterizedType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util.ParameterizedTypeImpl;
import com.squareup.moshi.internal.Util;

import logging.Logger;

import app.util.Intrinsics;

public final class QaViewList {

    public final String name;
    public final ArrayList<QaRepository.QaViewPosition> views;
    public final Moshi moshi;

    /**
     * Needs CursorUtils.framework to be set, otherwise construction fails.
     */
    public QaViewList(String name) {
        Intrinsics.checkParameterNotNull(name, "name");
        this.name = name;
        this.views = new ArrayList<>();
        KeyboardComponents framework = CursorUtils.framework;
        if (framework == null) {
            Intrinsics.throwUninitialized("framework");
            throw null;
        }
        this.moshi = (Moshi) framework.moshi;
    }

    public final void exportToFile(Context context) {
        try {
            // Builds the List<QaViewPosition> type so Moshi's adapter serialises views as one JSON
            // array of positions.
            ParameterizedType itemsType = Intrinsics.parameterizedType(List.class, QaRepository.QaViewPosition.class);
            Moshi moshi = this.moshi;
            if (moshi == null) {
                Intrinsics.throwUninitialized("moshi");
                throw null;
            }
            JsonAdapter itemsJsonAdapter = moshi.adapter(itemsType, Util.NO_ANNOTATIONS, null);
            String quickLinkList = itemsJsonAdapter.toJson(views);

            // A list named main writes main.json; a second export with the same name overwrites
            // that file.
            File file = new File(context.getExternalFilesDir(null), name + ".json");
            try (FileOutputStream stream = new FileOutputStream(file);
                 PrintWriter pw = new PrintWriter(stream)) {
                pw.print(quickLinkList);
                pw.flush();
            }

            file.getAbsolutePath();
            Logger.debug(new Object[0]);
            // Cleared only after the write succeeds; if serialising or writing throws, views keep
            // their contents.
            views.clear();
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException leave the method unchecked and undeclared.
            throw QaViewList.<RuntimeException>sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return "QaViewList(name=" + name + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QaViewList)) {
            return false;
        }

        QaViewList that = (QaViewList) o;

        // Views are ignored: two lists with the same name are equal whatever they hold.
        return Intrinsics.safeEquals(name, that.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
