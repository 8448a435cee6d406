/*
 * Continuation object used by DependencyStateMachine.resume. result carries the value it is
 * resumed with, and the sign bit of resultState marks a resumption. The remaining public fields
 * give resume a place to keep the owner, key, mutex, two maps and an iterator between suspensions.
 */
package sessions;

import kotlin.coroutines.Continuation;

import sync.PageMutex;

import tl.c_2;

public final class DependencyContinuation extends c_2 {
    public java.lang.Object result;
    public int resultState;
    
    public DependencyOwner owner;
    public java.lang.Object key;
    public PageMutex mutex;
    public java.util.Map values;
    public java.util.Map extras;
    public java.util.Iterator iterator;
    
    public final DependencyStateMachine stateMachine;
    
    public DependencyContinuation(DependencyStateMachine stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }
    
    // Stores the result, flags the continuation as resumed and re-enters the suspending function.
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return stateMachine.resume(this);
    }
}
