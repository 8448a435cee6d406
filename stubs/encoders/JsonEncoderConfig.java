package encoders;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's JSON data encoder settings: the encoders registered per class and
 * whether null values are left out.
 */
public class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
