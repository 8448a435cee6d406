package ep;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's SerialDescriptor, under the name the code calls. */
public interface g_2 extends SerialDescriptor {
}
