/*
 * Continuation state for a suspended Router.route call: on resume it stores the result, sets the
 * top bit of labelState while keeping the low bits (1 becomes 0x80000001), and calls route again
 * with itself.
 */
package com.qualeren.sdk.search.internal.vm;

import rl.e_2;
import routing.Router;
import tl.c_2;

public final class RouteSuspendContinuation extends c_2 {
    public Object result;
    public int labelState;
    public final Router router;

    public RouteSuspendContinuation(Router router, e_2 continuation2) {
        super(continuation2);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.router.route(null, this);
    }
}
