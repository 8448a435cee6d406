package ba;

import xa.w_2;

/**
 * ExoPlayer's DrmSessionEventListener, under the name the code implements: DRM session events of
 * the media period a window plays.
 */
public interface p_2 {
    /** The listener's deprecated no-argument acquired callback. */
    void j0();

    /** DRM keys were loaded. */
    void p(int windowIndex, w_2 mediaPeriodId);

    /** DRM keys were restored. */
    void h0(int windowIndex, w_2 mediaPeriodId);

    /** DRM keys were removed. */
    void U(int windowIndex, w_2 mediaPeriodId);

    /** A DRM session was acquired, in the given state. */
    void d0(int windowIndex, w_2 mediaPeriodId, int state);

    /** The DRM session manager failed. */
    void f(int windowIndex, w_2 mediaPeriodId, Exception error);

    /** A DRM session was released. */
    void F(int windowIndex, w_2 mediaPeriodId);
}
