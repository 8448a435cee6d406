/*
 * Coroutine body that has the repository's topicModel start a new topic and returns the outcome
 * wrapped in l_2. create builds a fresh copy bound to the same repository and records the incoming
 * value, which invokeSuspend later reads back as the coroutine scope; invoke chains create and
 * invokeSuspend in one call, passing r_2.a as the receiver.
 */
package app.assistant;

import com.bumptech.glide.d_2;
import nl.l_2;
import nl.r_2;
import app.coroutines.jobs.a0_2;
import kotlin.coroutines.Continuation;
import sl.a_2;
import tl.i_2;
import zl.n_2;

public final class FeedScopeContinuation extends i_2 implements n_2 {

    public Object value;
    public final ChatRepository repository;

    public FeedScopeContinuation(ChatRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FeedScopeContinuation repo = new FeedScopeContinuation(this.repository, completion);
        // The value is stored on the new copy, not on this instance, so each run reads its own
        // scope.
        repo.value = value;
        return repo;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((FeedScopeContinuation) this.create((kotlinx.coroutines.CoroutineScope) param1, (Continuation) param2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        Object intent = a_2.COROUTINE_SUSPENDED;
        d_2.J1(receiver);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        Object result;
        // A throw from starting a new topic on topicModel becomes a failure result instead of
        // propagating.
        // Success yields r_2.a.
        try {
            this.repository.topicModel.startNewTopic();
            result = r_2.a;
        } catch (Throwable throwable) {
            result = d_2.U(throwable);
        }
        return new l_2(result);
    }

}
