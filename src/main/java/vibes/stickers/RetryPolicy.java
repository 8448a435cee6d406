package vibes.stickers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.wiring.MappingFunction;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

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
            // The input is the error stream. Each error is paired with the next delay of the fixed
            // schedule, so a retry comes 5, 10 and 20 seconds after each failure; a fourth failure
            // ends the download (doOnError has broadcast it), so the next pack in the batch runs.
            case 1:
                Observable<Throwable> errors = (Observable<Throwable>) obj;
                return errors.zipWith(Observable.just(5, 10, 20, 0),
                                (BiFunction<Throwable, Integer, Observable<Integer>>) (error, seconds) ->
                                        seconds == 0 ? Observable.<Integer>empty() : Observable.just(seconds))
                        .concatMap(step -> step)
                        .concatMap(new MappingFunction(9, RetryPolicy.DELAY));
            default:
                return Unit.INSTANCE;
        }
    }
}
