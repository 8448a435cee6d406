/*
 * Value holder for an endpoint URL, a plugin list and an events.EventMapper, with equals, hashCode
 * and toString over all three final fields.
 */
package nimbus.reporting;

import androidx.work.h0_2;

import app.util.h_2;

import java.util.List;

public final class Logs extends h0_2 {

    public final String endpointUrl;
    public final List plugins;
    public final events.EventMapper logsEventMapper;

    public Logs(String endpointUrl, List plugins, events.EventMapper logsEventMapper) {
        h_2.i(endpointUrl, "endpointUrl");
        this.endpointUrl = endpointUrl;
        this.plugins = plugins;
        this.logsEventMapper = logsEventMapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Logs)) {
            return false;
        }
        Logs other = (Logs) obj;
        // The && chain stops at the first differing field, so the mapper is compared only when the
        // URL and the plugin list match.
        return h_2.b(this.endpointUrl, other.endpointUrl) && h_2.b(this.plugins, other.plugins) && h_2.b(this.logsEventMapper, other.logsEventMapper);
    }

    @Override
    public int hashCode() {
        int iHashCode = this.endpointUrl.hashCode() * 31;
        // The URL hash times 31 and the plugin list are combined by a_2.k with 31, then the
        // mapper's hash is added; a null mapper throws here.
        int combined = com.google.android.gms.internal.ads.a_2.k(this.plugins, iHashCode, 31);
        return this.logsEventMapper.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "Logs(endpointUrl=" + this.endpointUrl + ", plugins=" + this.plugins + ", logsEventMapper=" + this.logsEventMapper + ")";
    }
}
