/*
 * Returns Styles.serializer as the serializer for ResizeProperties.
 */
package app.mraid;

import kotlinx.serialization.KSerializer;

public final class ResizePropertiesCompanion {

    public final KSerializer serializer() {
        return Styles.serializer;
    }
}
