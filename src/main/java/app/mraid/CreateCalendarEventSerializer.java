/*
 * Converts calendar-event commands to and from a structure named "createCalendarEvent" that has
 * one required element, "data". deserialize reads element indices until the decoder reports done
 * and records each decoded element in a bitmask. It passes that mask to the
 * CreateCalendarEventData constructor, which enforces the requirement. serialize always writes the
 * single element. Both directions share the descriptor and
 * CreateCalendarEventData.childSerializers, so the element index used in each must match.
 */
package app.mraid;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CreateCalendarEventSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor constructor
     * receives it.
     */
    public static final CreateCalendarEventSerializer instance = new CreateCalendarEventSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("createCalendarEvent", CreateCalendarEventSerializer.instance, 1);
        // false marks the element as required, which matches the bit check in
        // CreateCalendarEventData.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreateCalendarEventSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CreateCalendarEventSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        KSerializer[] childSerializers = CreateCalendarEventData.childSerializers;
        beginStructure.decodeSequentially();
        boolean continuing = true;
        int seen = 0;
        Object fields = null;
        while (continuing) {
            int flag = beginStructure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 is a key this descriptor
            // does not have.
            if (flag != -1) {
                if (flag != 0) {
                    throw new UnknownFieldException(flag);
                }
                // A repeated key decodes again with the earlier value passed as previousValue, and
                // the latest result is kept; seen stays 1.
                fields = beginStructure.decodeSerializableElement(descriptor, 0, childSerializers[0], fields);
                seen |= 1;
            } else {
                continuing = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // Empty input leaves seen at 0 and fields null, so the constructor throws instead of
        // building a command with no data.
        return new CreateCalendarEventData(seen, (Map) fields);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
            CreateCalendarEventData.childSerializers[0]
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateCalendarEventData data = (CreateCalendarEventData) value;
        PluginGeneratedSerialDescriptor descriptor = CreateCalendarEventSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, CreateCalendarEventData.childSerializers[0], data.data);
        beginStructure.endStructure(descriptor);
    }
}
