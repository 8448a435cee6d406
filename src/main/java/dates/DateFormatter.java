/*
 * Wraps a threetenbp DateTimeFormatter built from a pattern and a locale. ofPattern is the only
 * way to create one, and format renders a temporal through it.
 */
package dates;

import java.util.Locale;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

/** A date pattern formatter (threetenbp's DateTimeFormatter under the name the code calls). */
public final class DateFormatter {
    private final DateTimeFormatter formatter;

    private DateFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * An invalid pattern throws IllegalArgumentException, as DateTimeFormatter.ofPattern does.
     */
    public static DateFormatter ofPattern(String pattern, Locale locale) {
        return new DateFormatter(DateTimeFormatter.ofPattern(pattern, locale));
    }

    public String format(TemporalAccessor temporal) {
        return formatter.format(temporal);
    }
}
