/*
 * Reads and writes WebViewPosition as a four-int structure (width, height, x, y). deserialize
 * collects the ints by element index into an array and records in a bit mask which elements were
 * present. Both go to the WebViewPosition constructor. serialize writes the four fields back in
 * index order. The shared instance is built before the descriptor, which is given it.
 */
package app.mraid;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of WebViewPosition as the MRAID position object {"width", "height", "x", "y"}; all
 * four are required.
 */
public final class WebViewPositionSerializer implements GeneratedSerializer {

    /**
     * Declared above the static block, so the descriptor created there receives this instance
     * rather than null.
     */
    public static final WebViewPositionSerializer instance = new WebViewPositionSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // "Position" is the serial name; 4 is the element count, matching the four addElement
        // calls below.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("Position", instance, 4);
        d.addElement("width", false);
        d.addElement("height", false);
        d.addElement("x", false);
        d.addElement("y", false);
        descriptor = d;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One int serializer per element, indices 0 to 3.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        // Slots 0 to 3 hold width, height, x and y; an absent key leaves its slot at 0.
        int[] values = new int[4];
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Any index outside 0 to 3, apart from DECODE_DONE, fails the decode.
            if (index < 0 || index > 3) {
                throw new UnknownFieldException(index);
            }
            values[index] = in.decodeIntElement(descriptor, index);
            // For example, only width and height give 1 | 2 = 3; all four elements give 15.
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        // The mask goes first, then the four values in element order.
        return new WebViewPosition(seen, values[0], values[1], values[2], values[3]);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WebViewPosition position = (WebViewPosition) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // Fields are written in descriptor index order, matching what deserialize expects.
        out.encodeIntElement(descriptor, 0, position.width);
        out.encodeIntElement(descriptor, 1, position.height);
        out.encodeIntElement(descriptor, 2, position.x);
        out.encodeIntElement(descriptor, 3, position.y);
        out.endStructure(descriptor);
    }
}
