package b3;

import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/** AndroidX core's LocaleListCompat, under the name the code calls; a holds the real list. */
public final class n_2 {
    public final LocaleListCompat a;

    public n_2(LocaleListCompat locales) {
        this.a = locales;
    }

    public static n_2 c(LocaleList locales) {
        return new n_2(LocaleListCompat.wrap(locales));
    }

    public static n_2 a(Locale... locales) {
        return new n_2(LocaleListCompat.create(locales));
    }
}
