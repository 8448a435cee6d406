package com.qualeren.sdk.internal.framework.database.sql;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Formatters for the FTS query text built by the searchers. */
public final class SqlFormatters {

    /**
     * (column, already quoted term) to an FTS5 column filter, "keywords : \"cat\"*". The term is
     * already escaped by the caller.
     */
    public static final Function1<Object, CharSequence> termFormatter = pair -> {
        Pair p = (Pair) pair;
        return p.getFirst() + " : " + p.getSecond();
    };

    /** A category name to a single-quoted SQL string, single quotes doubled. */
    public static final Function1<Object, CharSequence> categoryFormatter =
            category -> "'" + String.valueOf(category).replace("'", "''") + "'";

    private SqlFormatters() {
    }
}
