package v9;

/**
 * ExoPlayer's MediaSourceList, under the name the code reads: its media-source (e) and DRM (f)
 * event dispatchers, which the forwarding listeners re-target per child window.
 */
public final class w0_2 {
    public final xa.b0_2 e;
    public final ba.o_2 f;

    public w0_2(xa.b0_2 mediaSourceEventDispatcher, ba.o_2 drmEventDispatcher) {
        this.e = mediaSourceEventDispatcher;
        this.f = drmEventDispatcher;
    }
}
