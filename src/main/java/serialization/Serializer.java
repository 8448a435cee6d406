package serialization;

import org.json.JSONException;

/** Turns an event or model object into its JSON text; may answer null to skip the value. */
public interface Serializer {
    String serialize(Object value) throws JSONException;
}
