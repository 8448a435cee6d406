/*
 * Continuation object for GifVibesPresenter.search. result holds the value it is resumed with, and
 * the sign bit of state tells search that this is a resumption rather than a fresh call. The other
 * public fields give search somewhere to keep values between suspensions.
 */
package app.vibes3;

import kotlin.coroutines.Continuation;

import tl.c_2;

public final class GifsContinuation extends c_2 {
    public GifVibesPresenter owner;
    public String label;
    public Object result;
    public int state;
    
    public final GifVibesPresenter repository;
    
    public GifsContinuation(GifVibesPresenter repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
    
    // Stores the result, flags the continuation as resumed and re-enters the search.
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return repository.search((String) null, this);
    }
}
