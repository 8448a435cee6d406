package lp;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Handshake;

/** Minimal type for bringintoview.DispatchTask: it stands for OkHttp's Handshake; a() answers the peer's certificates. */
public final class s_2 {
    private final Handshake handshake;

    public s_2(Handshake handshake) {
        this.handshake = handshake;
    }

    public List<Certificate> a() {
        return handshake.peerCertificates();
    }
}
