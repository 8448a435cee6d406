/*
 * Returns the shared ExpandPropertiesSerializer, so callers need not reference that class
 * directly.
 */
package app.mraid;

import kotlinx.serialization.KSerializer;

public final class ExpandPropertiesCommandCompanion {

    public final KSerializer serializer() {
        return ExpandPropertiesSerializer.instance;
    }
}
