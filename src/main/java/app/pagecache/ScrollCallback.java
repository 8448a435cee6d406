package app.pagecache;

import kotlin.jvm.functions.Function1;

/** Consumes a scroll delta and answers what it used. */
public interface ScrollCallback extends Function1<Object, Object> {
}
