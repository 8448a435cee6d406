/*
 * Serializes maps by forwarding the descriptor, serialize and deserialize unchanged to
 * kotlinx.serialization's built-in MapSerializer for the given key and value serializers, so any
 * format sees an ordinary map.
 */
package gp;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's map serializer, built from a key and a value serializer. */
public final class a0_2 implements KSerializer<Map> {

    private final KSerializer<Map> delegate;

    public a0_2(KSerializer keySerializer, KSerializer valueSerializer, int kind) {
        // MapSerializer is generic in its key and value types; the raw cast lets this class hold
        // it as KSerializer<Map>.
        this.delegate = (KSerializer) BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public Map deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
