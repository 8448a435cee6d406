/*
 * Rx transformer that delegates to NotificationMapper.dematerializer. It turns a stream of
 * Notification items back into plain values, ending at the first error or completion notification.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class ErrorFilterTransformer implements ObservableTransformer {
    @Override
    public final ObservableSource apply(Observable observable) {
        NotificationMapper dematerializer = NotificationMapper.dematerializer;
        gg.h_2.i(observable, "p0");
        return (ObservableSource) dematerializer.invoke(observable);
    }
}
