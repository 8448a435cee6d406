package c2;

import java.util.Locale;

/** A platform locale (Compose's AndroidLocale), holding the java.util.Locale it wraps. */
public final class a_2 {
    public final Locale a;

    public a_2(Locale locale) {
        this.a = locale;
    }
}
