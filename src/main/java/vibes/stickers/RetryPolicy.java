package vibes.stickers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.wiring.MappingFunction;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class RetryPolicy extends Lambda implements Function1 {

    // Emits the given number of seconds after that many seconds.
    public static final RetryPolicy DELAY = new RetryPolicy(0);

    // Retries after 5, 10 and 20 seconds.
    public static final RetryPolicy RETRY_SCHEDULE = new RetryPolicy(1);

    /**
     * Maps any input to Unit.INSTANCE.
     */
    public static final RetryPolicy DISCARD_RESULT = new RetryPolicy(2);

    public final int caseId;

    public RetryPolicy(int caseId) {
        super(1);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                Integer num = (Integer) obj;
                // For example, an input of 10 is emitted once ten seconds have passed.
                return Observable.just(num).delay(((long) num.intValue()) * 1, TimeUnit.SECONDS);
            // The input is ignored and the schedule is fixed. concatMap runs the delays one after
            // another, so emissions come 5, 15 and 35 seconds after subscription.
            case 1:
                return Observable.just(5, 10, 20).concatMap(new MappingFunction(9, RetryPolicy.DELAY));
            default:
                return Unit.INSTANCE;
        }
    }
}
