/*
 * Converts java.sql.Date values to and from strings in the pattern "MMM d, yyyy": abbreviated
 * month, day without padding, four-digit year. A JSON null becomes a Java null and the other way
 * round. Reads and writes share one SimpleDateFormat, which is not thread-safe, so each use locks
 * on the adapter.
 */
package sql;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import codec.ValueAdapter;
import codec.ValueSyntaxException;
import factories.AdapterFactory;
import stream.TokenReader;
import stream.TokenType;
import stream.TokenWriter;

public final class SqlDateTypeAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(3);
    public final SimpleDateFormat format;

    {
        // The one-argument constructor uses the default locale and time zone, so month names and
        // the parsed instant vary with the device settings.
        format = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public Object read(TokenReader in) {
        if (in.peekToken() == TokenType.NULL) {
            in.consumeNull();
            return null;
        }

        String json = in.readString();
        try {
            java.util.Date utilDate;
            synchronized (this) {
                utilDate = format.parse(json);
            }
            // Only the millisecond value of the parsed date is kept.
            return new Date(utilDate.getTime());
        } catch (ParseException e) {
            // The message carries the rejected text and the reader's path, and the ParseException
            // stays as the cause.
            throw new ValueSyntaxException("Failed parsing '" + json + "' as SQL Date; at path " +
                    in.getPath(), e);
        }
    }

    @Override
    public void write(TokenWriter out, Object o) {
        Date value = (Date) o;
        if (value == null) {
            out.writeNull();
            return;
        }

        String dateFormatAsString;
        synchronized (this) {
            dateFormatAsString = format.format(value);
        }
        out.writeString(dateFormatAsString);
    }
}
