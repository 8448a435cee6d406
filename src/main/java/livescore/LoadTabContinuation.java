/*
 * Resumption state for FixtureListCollector.handleFixtures. On resume it records the result, sets
 * label's high bit to mark a resumption, and re-enters handleFixtures with null and this object.
 */
package livescore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTabContinuation extends ContinuationImpl {
    public int label;
    public FixtureListCollector owner;
    public Object result;
    public final FixtureListCollector owner2;

    public LoadTabContinuation(FixtureListCollector fixtureListCollector, Continuation continuation) {
        super(continuation);
        this.owner2 = fixtureListCollector;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.handleFixtures(null, this);
    }
}
