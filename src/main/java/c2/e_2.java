package c2;

import java.util.List;

/** A list of text locales (Compose's intl LocaleList). */
public final class e_2 {
    public final List a;

    public e_2(List locales) {
        this.a = locales;
    }
}
