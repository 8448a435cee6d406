package dp;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's KSerializer, under the name the code calls. */
public interface b_2 extends KSerializer<Object> {
}
