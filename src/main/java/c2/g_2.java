package c2;

/** The platform locale source (Compose's PlatformLocaleDelegate): d the current locales, K a locale parsed from a language tag. */
public interface g_2 {
    e_2 d();

    a_2 K(String languageTag);
}
