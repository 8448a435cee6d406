/*
 * Decides whether a log priority is written: with minLevel 0 every priority passes, otherwise it
 * must reach Lvl.INSTANCE.getVerbosity().
 */
package logging;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import sdk.Lvl;

public final class LevelPredicate extends Lambda implements Function1 {
    public final int minLevel;
    public static final LevelPredicate ALWAYS = new LevelPredicate(0);
    public static final LevelPredicate SDK_GATED = new LevelPredicate(1);

    public LevelPredicate(int minLevel) {
        super(1);
        this.minLevel = minLevel;
    }

    @Override
    public Object invoke(Object level) {
        int value = ((Number) level).intValue();
        // minLevel picks the mode and is not compared with the level; under SDK_GATED with
        // verbosity 4, priority 3 fails and 6 passes.
        switch(minLevel){
            case 0:
                return true;
            default:
                return value >= Lvl.INSTANCE.getVerbosity();
        }
    }
}
