package c2;

/** A text locale (Compose's intl Locale) over a platform locale. */
public final class c_2 {
    public final a_2 a;

    public c_2(a_2 platformLocale) {
        this.a = platformLocale;
    }
}
