/*
 * Holds the decoded payload of a calendar-event command as a Map and refuses construction when the
 * decoder did not mark that field as present.
 */
package app.mraid;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateCalendarEventData extends Command {

    public static final CreateCalendarEventDataCompanion Companion = new CreateCalendarEventDataCompanion();

    /**
     * One serializer for element 0, read by CreateCalendarEventSerializer when it decodes and when
     * it encodes.
     */
    public static final KSerializer[] childSerializers = {
        new gp.a0_2(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1)
    };

    public final Map data;

    public CreateCalendarEventData(int seen, Map data) {
        // the data field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateCalendarEventSerializer.descriptor);
            // Never reached, because the helper always throws; the throw lets Java treat data as
            // assigned on every normal path.
            throw null;
        }
        this.data = data;
    }
}
