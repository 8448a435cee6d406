/*
 * Reads and writes the expand properties as a kotlinx.serialization structure. The static
 * descriptor lists two optional int elements. deserialize walks the element indices the decoder
 * yields and builds an ExpandProperties from them. serialize writes both fields back in the same
 * index order. The shared instance is created before the descriptor and is handed to the
 * descriptor's constructor.
 */
package app.mraid;

import com.adsbynimbus.render.mraid.ExpandProperties;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of the MRAID expand properties object {"width", "height"} (the "data" of a
 * setExpandProperties command). Both sizes are optional and default to 0; other keys of the
 * object (useCustomClose, isModal) are skipped.
 */
public final class SocialSource implements GeneratedSerializer {

    /**
     * Declared above the static block on purpose: static initializers run in textual order, so the
     * descriptor built below receives this instance and not null.
     */
    public static final SocialSource serializer = new SocialSource();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ExpandProperties", serializer, 2);
        // Passing true marks the element optional, so an absent key does not fail decoding;
        // element 0 is width and element 1 is height.
        d.addElement("width", true);
        d.addElement("height", true);
        descriptor = d;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array's order must match the element indices 0 and 1 of the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ExpandProperties has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Both values start at 0 and stay there when their key is absent, e.g. {"height":50}
        // yields ExpandProperties(0, 50).
        int width = 0;
        int height = 0;
        while (true) {
            // Indices other than 0 and 1 fall through the if chain without effect, unlike the
            // resize and position serializers, which throw on them.
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index == 0) {
                width = in.decodeIntElement(descriptor, 0);
            } else if (index == 1) {
                height = in.decodeIntElement(descriptor, 1);
            }
        }
        // Closes the structure after the loop ends on DECODE_DONE, so the decoder finishes the
        // object before the result is built.
        in.endStructure(descriptor);
        return new ExpandProperties(width, height);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExpandProperties properties = (ExpandProperties) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Both sizes are always written, even when they are 0.
        out.encodeIntElement(descriptor, 0, properties.width);
        out.encodeIntElement(descriptor, 1, properties.height);
        out.endStructure(descriptor);
    }
}
