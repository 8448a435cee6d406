/*
 * Reads and writes ResizeProperties as a five-element structure. deserialize decodes the four ints
 * into an array by element index and the boolean separately. It also sets one bit per decoded
 * index in a mask, and the mask goes to the ResizeProperties constructor together with the values.
 * serialize writes the five fields in descriptor order. As in the other serializers here, the
 * instance is created before the static descriptor that references it.
 */
package app.mraid;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of ResizeProperties as the MRAID resize properties object {"width", "height",
 * "offsetX", "offsetY", "allowOffscreen"}; all five are required.
 */
public final class Styles implements GeneratedSerializer {

    /**
     * Must stay above the static block, because the descriptor constructor below reads this field
     * during class initialization.
     */
    public static final Styles serializer = new Styles();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ResizeProperties", serializer, 5);
        // Passing false marks each element required. The order fixes the indices 0 to 4 (width,
        // height, offsetX, offsetY, allowOffscreen) that childSerializers, deserialize and
        // serialize all rely on.
        d.addElement("width", false);
        d.addElement("height", false);
        d.addElement("offsetX", false);
        d.addElement("offsetY", false);
        d.addElement("allowOffscreen", false);
        descriptor = d;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Four int serializers for indices 0 to 3, then the boolean serializer for index 4.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
            IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        // Slots 0 to 3 hold width, height, offsetX and offsetY. A key that never arrives leaves
        // its slot at 0, and allowOffscreen stays false.
        int[] values = new int[4];
        boolean allowOffscreen = false;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Indices 0 to 3 map straight onto the array slots, so one branch handles all four
            // ints.
            if (index >= 0 && index < 4) {
                values[index] = in.decodeIntElement(descriptor, index);
            } else if (index == 4) {
                allowOffscreen = in.decodeBooleanElement(descriptor, 4);
            } else {
                // Any index other than 0 to 4 and DECODE_DONE fails the decode here.
                throw new UnknownFieldException(index);
            }
            // Bit i marks element i as read. For example, width and allowOffscreen alone give 1 |
            // 16 = 17, and all five give 31.
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        // The mask is passed first, ahead of the four ints and the boolean.
        return new ResizeProperties(seen, values[0], values[1], values[2], values[3], allowOffscreen);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResizeProperties properties = (ResizeProperties) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeIntElement(descriptor, 0, properties.width);
        out.encodeIntElement(descriptor, 1, properties.height);
        out.encodeIntElement(descriptor, 2, properties.offsetX);
        out.encodeIntElement(descriptor, 3, properties.offsetY);
        // allowOffscreen is written last, as element 4.
        out.encodeBooleanElement(descriptor, 4, properties.allowOffscreen);
        out.endStructure(descriptor);
    }
}
