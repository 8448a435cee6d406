package lp;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * Minimal type for bringintoview.DispatchTask (kinds 11 and the rest): it stands for OkHttp's
 * CertificatePinner as far as the pin check reads it: b is its certificate chain cleaner (null when
 * the chain is checked as the peer sent it).
 */
public final class g_2 {
    public final ChainCleaner b;

    public g_2(CertificateChainCleaner cleaner) {
        this.b = cleaner == null ? null : new ChainCleaner(cleaner);
    }

    /** OkHttp's CertificateChainCleaner; v cleans the chain for the host name. */
    public static final class ChainCleaner {
        private final CertificateChainCleaner cleaner;

        public ChainCleaner(CertificateChainCleaner cleaner) {
            this.cleaner = cleaner;
        }

        public List<Certificate> v(String hostname, List<Certificate> chain) throws SSLPeerUnverifiedException {
            return cleaner.clean(chain, hostname);
        }
    }
}
