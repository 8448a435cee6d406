package ba;

import java.util.concurrent.CopyOnWriteArrayList;

import xa.w_2;

/**
 * ExoPlayer's DrmSessionEventListener.EventDispatcher, under the name the code calls: hands each
 * DRM event of window a's media period b to the listeners in c.
 */
public final class o_2 {
    public final CopyOnWriteArrayList<p_2> c;
    public final int a;
    public final w_2 b;

    public o_2(CopyOnWriteArrayList<p_2> listeners, int windowIndex, w_2 mediaPeriodId) {
        this.c = listeners;
        this.a = windowIndex;
        this.b = mediaPeriodId;
    }

    /** Keys loaded. */
    public void a() {
        for (p_2 listener : c) listener.p(a, b);
    }

    /** Keys restored. */
    public void b() {
        for (p_2 listener : c) listener.h0(a, b);
    }

    /** Keys removed. */
    public void c() {
        for (p_2 listener : c) listener.U(a, b);
    }

    /** Session acquired in state. */
    public void d(int state) {
        for (p_2 listener : c) listener.d0(a, b, state);
    }

    /** Session manager error. */
    public void e(Exception error) {
        for (p_2 listener : c) listener.f(a, b, error);
    }

    /** Session released. */
    public void f() {
        for (p_2 listener : c) listener.F(a, b);
    }
}
