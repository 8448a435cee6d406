package app.draw;

import kotlin.jvm.functions.Function1;

/** Holds the draw block built for a cache scope. */
public final class DrawResultHolder {
    public Function1 block;
}
