/*
 * Three function objects selected by $id that together dematerialize an Rx stream. Id 0 tests
 * whether a Notification is anything other than onNext. Id 1 converts one Notification into an
 * Observable. Id 2 wires both onto an Observable of notifications, and ErrorFilterTransformer
 * applies it.
 */
package app.core;

import app.wiring.MappingFunction;
import am.l_2;
import io.reactivex.Notification;
import io.reactivex.Observable;
import zl.k_2;

public final class NotificationMapper extends l_2 implements k_2 {
    public static final NotificationMapper notOnNextFilter;
    public static final NotificationMapper notificationToObservable;
    public static final NotificationMapper dematerializer;
    /**
     * Selects the branch of invoke. 0 is the filter, 1 is the converter, and every other value,
     * such as 2, is the stream wiring.
     */
    public final int $id;

    static {
        notOnNextFilter = new NotificationMapper(0);
        notificationToObservable = new NotificationMapper(1);
        dematerializer = new NotificationMapper(2);
    }

    public NotificationMapper(int i) {
        super(1);
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        boolean z = true;
        // onError and onComplete give true and onNext gives false, so takeUntil stops at the first
        // terminal notification.
        if (i == 0) {
            Notification notification = (Notification) obj;
            gg.h_2.i(notification, "event");
            if (notification.isOnNext()) {
                z = false;
            }
            return Boolean.valueOf(z);
        } else if (i != 1) {
            Observable observable = (Observable) obj;
            gg.h_2.i(observable, "it");
            // The stream ends after the first non-onNext notification (notOnNextFilter). Each
            // notification is flat-mapped through notificationToObservable, so errors are
            // re-emitted as errors and completions emit nothing.
            Observable flatMap = observable.takeUntil((io.reactivex.functions.Predicate) event -> (Boolean) notOnNextFilter.invoke(event)).flatMap(new MappingFunction(11, notificationToObservable));
            return flatMap;
        } else {
            Notification notification2 = (Notification) obj;
            gg.h_2.i(notification2, "event");
            // onError(e) becomes Observable.error(e), so the error reaches downstream. onNext(v)
            // becomes just(v). onComplete becomes an empty Observable, after which the outer
            // stream completes because takeUntil has already ended it.
            if (notification2.isOnError()) {
                return Observable.error(notification2.getError());
            }
            if (notification2.isOnNext()) {
                Object value = notification2.getValue();
                // An onNext notification carries a value, since RxJava 2 does not allow null
                // items.
                gg.h_2.f(value);
                return Observable.just(value);
            }
            return Observable.empty();
        }
    }
}
