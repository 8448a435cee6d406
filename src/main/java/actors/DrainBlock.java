package actors;

import channels.MessageChannel;

import com.qualeren.sdk.internal.framework.database.ChannelDrainer;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import tl.i_2;
import zl.n_2;

/**
 * An actor's consumer, launched on its scope when the first pending message arrives: hands the
 * queued messages one by one to the actor's consume function (a suspend function of the message,
 * in the drainer's channel slot) until no message is left pending.
 */
public final class DrainBlock extends i_2 implements n_2 {
    public final ChannelDrainer drainer;
    public int label;

    public DrainBlock(ChannelDrainer drainer, Continuation completion) {
        super(2, completion);
        this.drainer = drainer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AtomicInteger remaining = (AtomicInteger) drainer.activeCount;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                if (remaining.decrementAndGet() == 0) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            Object message = ((MessageChannel) drainer.storageManager).poll();
            label = 1;
            if (((Function2) drainer.channel).invoke(message, this) == suspended) {
                return suspended;
            }
            if (remaining.decrementAndGet() == 0) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DrainBlock(drainer, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DrainBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
