/*
 * Value holder for an endpoint URL, a plugin list and a trace.SpanEventMapper, with equals,
 * hashCode and toString over all three final fields.
 */
package nimbus.reporting;

import androidx.work.h0_2;

import app.util.h_2;

import java.util.List;

public final class Tracing extends h0_2 {

    public final String endpointUrl;
    public final List plugins;
    public final trace.SpanEventMapper spanEventMapper;

    public Tracing(String endpointUrl, List plugins, trace.SpanEventMapper spanEventMapper) {
        h_2.i(endpointUrl, "endpointUrl");
        this.endpointUrl = endpointUrl;
        this.plugins = plugins;
        this.spanEventMapper = spanEventMapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tracing)) {
            return false;
        }
        Tracing tracing = (Tracing) obj;
        // The && chain stops at the first differing field, so the span mapper is compared only
        // when the URL and the plugin list match.
        return h_2.b(this.endpointUrl, tracing.endpointUrl) && h_2.b(this.plugins, tracing.plugins) && h_2.b(this.spanEventMapper, tracing.spanEventMapper);
    }

    @Override
    public int hashCode() {
        int iHashCode = this.endpointUrl.hashCode() * 31;
        // The URL hash times 31 and the plugin list go through a_2.k with 31, then the span
        // mapper's hash is added, so a null mapper throws here.
        int combined = com.google.android.gms.internal.ads.a_2.k(this.plugins, iHashCode, 31);
        return this.spanEventMapper.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "Tracing(endpointUrl=" + this.endpointUrl + ", plugins=" + this.plugins + ", spanEventMapper=" + this.spanEventMapper + ")";
    }
}
