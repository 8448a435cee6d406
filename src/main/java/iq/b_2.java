package iq;

import org.threeten.bp.format.DateTimeFormatter;

/** ThreeTenBP's DateTimeFormatter, under the name the code calls; b is format. */
public final class b_2 {
    public final DateTimeFormatter formatter;

    public b_2(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public final String b(gq.h_2 dateTime) {
        return formatter.format(dateTime.dateTime);
    }
}
