package xa;

import java.io.IOException;

/** The media source's MediaSourceEventListener, under the name the code calls. */
public interface c0_2 {
    void O(int windowIndex, w_2 mediaPeriodId, s_2 mediaLoadData);

    void h(int windowIndex, w_2 mediaPeriodId, n_2 loadEventInfo, s_2 mediaLoadData);

    void k(int windowIndex, w_2 mediaPeriodId, n_2 loadEventInfo, s_2 mediaLoadData);

    /** A load failed with error. */
    void s(int windowIndex, w_2 mediaPeriodId, n_2 loadEventInfo, s_2 mediaLoadData, IOException error, boolean wasCanceled);

    void q(int windowIndex, w_2 mediaPeriodId, n_2 loadEventInfo, s_2 mediaLoadData);

    void V(int windowIndex, w_2 mediaPeriodId, s_2 mediaLoadData);
}
