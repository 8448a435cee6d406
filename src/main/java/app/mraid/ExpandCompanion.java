/*
 * Exposes the shared ExpandSerializer instance as the serializer for expand commands.
 */
package app.mraid;

import kotlinx.serialization.KSerializer;

public final class ExpandCompanion {

    public final KSerializer serializer() {
        return ExpandSerializer.instance;
    }
}
