/*
 * Wraps one ExpandProperties value decoded by ExpandPropertiesSerializer; construction fails
 * unless the lowest bit of the seen mask is set, so seen=0 throws a missing-field error.
 */
package app.mraid;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ExpandPropertiesCommand extends Command {

    public static final ExpandPropertiesCommandCompanion Companion = new ExpandPropertiesCommandCompanion();

    public final com.adsbynimbus.render.mraid.ExpandProperties properties;

    public ExpandPropertiesCommand(int seen, com.adsbynimbus.render.mraid.ExpandProperties properties) {
        // the properties field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ExpandPropertiesSerializer.descriptor);
            throw null;
        }
        this.properties = properties;
    }
}
