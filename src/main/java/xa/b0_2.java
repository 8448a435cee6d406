package xa;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ExoPlayer's MediaSourceEventListener.EventDispatcher, under the name the code calls: hands each
 * load event of window a's media period b to the listeners in c.
 */
public final class b0_2 {
    public final CopyOnWriteArrayList<c0_2> c;
    public final int a;
    public final w_2 b;

    public b0_2(CopyOnWriteArrayList<c0_2> listeners, int windowIndex, w_2 mediaPeriodId) {
        this.c = listeners;
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }

    /** Downstream format changed. */
    public void b(s_2 mediaLoadData) {
        for (c0_2 listener : c) listener.O(a, b, mediaLoadData);
    }

    /** Load completed. */
    public void d(n_2 loadEventInfo, s_2 mediaLoadData) {
        for (c0_2 listener : c) listener.h(a, b, loadEventInfo, mediaLoadData);
    }

    /** Load canceled. */
    public void e(n_2 loadEventInfo, s_2 mediaLoadData) {
        for (c0_2 listener : c) listener.k(a, b, loadEventInfo, mediaLoadData);
    }

    /** Load failed. */
    public void g(n_2 loadEventInfo, s_2 mediaLoadData, IOException error, boolean wasCanceled) {
        for (c0_2 listener : c) listener.s(a, b, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    /** Load started. */
    public void h(n_2 loadEventInfo, s_2 mediaLoadData) {
        for (c0_2 listener : c) listener.q(a, b, loadEventInfo, mediaLoadData);
    }

    /** Upstream data discarded. */
    public void i(s_2 mediaLoadData) {
        for (c0_2 listener : c) listener.V(a, b, mediaLoadData);
    }
}
