/*
 * Reads and writes ExpandPropertiesCommand as a structure named "ExpandProperties" that holds one
 * required element, "data". deserialize loops over element indices, decodes index 0 with
 * SocialSource.serializer and sets the low bit of a seen mask. It then passes the mask and the
 * value to the ExpandPropertiesCommand constructor for the presence check. serialize writes the
 * properties field with the same descriptor and child serializer, so both directions stay
 * symmetric.
 */
package app.mraid;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ExpandPropertiesSerializer implements GeneratedSerializer {

    /**
     * Initialized ahead of the static block, which passes it to the descriptor.
     */
    public static final ExpandPropertiesSerializer instance = new ExpandPropertiesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("ExpandProperties", instance, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ExpandPropertiesSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = ExpandPropertiesSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();
        boolean continuing = true;
        int seen = 0;
        Object fields = null;
        while (continuing) {
            // -1 ends the loop; an index other than 0 raises UnknownFieldException naming that
            // index.
            int flag = beginStructure.decodeElementIndex(descriptor);
            if (flag != -1) {
                if (flag != 0) {
                    throw new UnknownFieldException(flag);
                }
                // On a duplicate key the prior value goes in as previousValue, and the newest
                // result replaces it.
                fields = beginStructure.decodeSerializableElement(descriptor, 0, SocialSource.serializer, fields);
                seen |= 1;
            } else {
                continuing = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // If no element was read, seen is 0 and the constructor throws rather than store a null
        // properties value.
        return new ExpandPropertiesCommand(seen, (com.adsbynimbus.render.mraid.ExpandProperties) fields);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must list the same serializer that deserialize and serialize use for index 0.
        return new KSerializer[]{
            SocialSource.serializer
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExpandPropertiesCommand command = (ExpandPropertiesCommand) value;
        PluginGeneratedSerialDescriptor descriptor = ExpandPropertiesSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ExpandPropertiesCommandCompanion companion = ExpandPropertiesCommand.Companion;
        beginStructure.encodeSerializableElement(descriptor, 0,
            SocialSource.serializer, command.properties);
        beginStructure.endStructure(descriptor);
    }
}
