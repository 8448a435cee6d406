/*
 * Serializes ExpandCommand as a structure named "expand" with one optional, nullable element,
 * "data", which carries the url. deserialize accepts a missing element, an explicit null or a
 * string. The ExpandCommand constructor turns an absent element into a null url. serialize leaves
 * the element out when the url is null unless the encoder asks for defaults, so a null url decodes
 * back to the same command either way.
 */
package app.mraid;

import androidx.work.h0_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ExpandSerializer implements GeneratedSerializer {

    public static final ExpandSerializer instance = new ExpandSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("expand", instance, 1);
        // true marks the element optional, so decoding input without it raises no missing-field
        // error.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = ExpandSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();
        boolean continuing = true;
        int seen = 0;
        Object fields = null;
        while (continuing) {
            // -1 ends decoding; any index besides 0 is unknown to this descriptor.
            int flag = beginStructure.decodeElementIndex(descriptor);
            if (flag != -1) {
                if (flag != 0) {
                    throw new UnknownFieldException(flag);
                }
                // The nullable variant lets an explicit null be read; seen still becomes 1 and the
                // url ends up null.
                fields = beginStructure.decodeNullableSerializableElement(descriptor, 0,
                    StringSerializer.INSTANCE, fields);
                seen |= 1;
            } else {
                continuing = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // For example, input without "data" gives seen=0 and fields null, so the command gets a
        // null url.
        return new ExpandCommand(seen, (String) fields);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry for index 0, obtained from StringSerializer through h0_2.Z.
        return new KSerializer[]{
            h0_2.Z(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExpandCommand command = (ExpandCommand) value;
        PluginGeneratedSerialDescriptor descriptor = ExpandSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ExpandCompanion companion = ExpandCommand.Companion;
        // The encoder decides whether a null url is still written (JSON: its encodeDefaults).
        boolean flag = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        String value1 = command.url;
        // the optional field is written only when defaults are encoded or it is set
        if (flag || value1 != null) {
            // Uses the nullable encode because value1 can still be null here when flag is true.
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value1);
        }
        beginStructure.endStructure(descriptor);
    }
}
