package app.mivilor;

/**
 * The networks the social hub feed can come from, plus ALL for the tab that shows every item.
 * The declaration order is the ordinal order the filter bar's icon switch reads; the tab display
 * order is MiviLorSources.defaultFilters.
 */
public enum SocialNetwork {
    ALL,
    YOUTUBE,
    TWITCH,
    TWITTER,
    FACEBOOK,
    INSTAGRAM,
    RSS,
    TIKTOK;

    /** The id analytics events report for this network's tab: the lower-case constant name. */
    public String getId() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
