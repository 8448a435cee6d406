/*
 * Continuation frame for the repository's deleteMessages call: each resume stores the result,
 * flags label and re-enters deleteMessages with this frame.
 */
package app.assistant;

import nl.l_2;
import rl.e_2;
import sl.a_2;
import tl.c_2;

public final class FetchItemsContinuation extends c_2 {

    public Object result;
    public int label;
    public final ChatRepository repository;

    public FetchItemsContinuation(ChatRepository repository, e_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.repository.deleteMessages(this);
        // A suspension marker passes through unchanged; any other value is wrapped in l_2.
        return value == a_2.COROUTINE_SUSPENDED ? value : new l_2(value);
    }

}
