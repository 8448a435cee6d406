/*
 * Value holder pairing an endpoint URL with a plugin list, with equals, hashCode and toString over
 * both final fields.
 */
package nimbus.reporting;

import androidx.work.h0_2;

import app.util.h_2;

import java.util.List;

public final class CrashReport extends h0_2 {
    public final String endpointUrl;
    public final List plugins;

    public CrashReport(String endpointUrl, List plugins) {
        h_2.i(endpointUrl, "endpointUrl");
        this.endpointUrl = endpointUrl;
        this.plugins = plugins;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashReport)) {
            return false;
        }
        CrashReport crashReport = (CrashReport) other;
        return h_2.b(this.endpointUrl, crashReport.endpointUrl) && h_2.b(this.plugins, crashReport.plugins);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the URL's hash plus the list's hash, so a URL hash of 2 and a list
        // hash of 5 give 67; a null plugins list throws here.
        int iHashCode = this.endpointUrl.hashCode() * 31;
        return this.plugins.hashCode() + iHashCode;
    }

    @Override
    public String toString() {
        return "CrashReport(endpointUrl=" + this.endpointUrl + ", plugins=" + this.plugins + ")";
    }
}
