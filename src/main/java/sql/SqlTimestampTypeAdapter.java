/*
 * Maps Timestamps through a wrapped date adapter, so that adapter's string format decides how they
 * are written.
 */
package sql;

import java.sql.Timestamp;
import java.util.Date;

import codec.ValueAdapter;
import factories.AdapterFactory;
import stream.TokenReader;
import stream.TokenWriter;

public final class SqlTimestampTypeAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);

    public final ValueAdapter dateAdapter;

    public SqlTimestampTypeAdapter(ValueAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Object read(TokenReader in) {
        Date date = (Date) dateAdapter.read(in);
        // A null from the date adapter stays null; other dates keep their millisecond value.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(TokenWriter out, Object o) {
        Timestamp value = (Timestamp) o;
        // A Timestamp is a java.util.Date, so it is passed on unchanged.
        dateAdapter.write(out, value);
    }
}
