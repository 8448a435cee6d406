/*
 * Holds an ElementMarker built for the given descriptor, with a callback bound to this holder,
 * plus a mutable boolean flag.
 */
package json.writer;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFunctionReference;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

public final class DescriptorHolder {
    public boolean flag;

    public final ElementMarker cache;

    public DescriptorHolder(final SerialDescriptor descriptor) {
        super();
        this.cache = new ElementMarker(descriptor, (kotlin.jvm.functions.Function2) new ThemesFunctionReference(this, 9));
    }
}
