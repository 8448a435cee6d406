/*
 * Converts java.sql.Time values to and from 12-hour strings in the pattern "hh:mm:ss a", with an
 * AM or PM marker. A JSON null maps to a Java null both ways. One shared SimpleDateFormat does the
 * parsing and formatting, and a lock on the adapter guards every use because that class is not
 * thread-safe.
 */
package sql;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import codec.ValueAdapter;
import codec.ValueSyntaxException;
import factories.AdapterFactory;
import stream.TokenReader;
import stream.TokenType;
import stream.TokenWriter;

public final class SqlTimeTypeAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(4);
    public final SimpleDateFormat format;

    {
        // With no date fields in the pattern, parsed times fall on the epoch day in the default
        // time zone, and formatting drops the date.
        format = new SimpleDateFormat("hh:mm:ss a");
    }


    @Override
    public Object read(TokenReader in) {
        if (in.peekToken() == TokenType.NULL) {
            in.consumeNull();
            return null;
        }

        String json = in.readString();

        Date utilDate;
        try {
            synchronized (this) {
                utilDate = format.parse(json);
            }
            // The Time keeps the parsed millisecond value, epoch day included.
            return new Time(utilDate.getTime());
        } catch (ParseException e) {
            // Wraps the ParseException with the input and reader path.
            throw new ValueSyntaxException("Failed parsing '" + json + "' as SQL Time; at path " +
                    in.getPath(), e);
        }
    }

    @Override
    public void write(TokenWriter out, Object o) {
        Time value = (Time) o;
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
