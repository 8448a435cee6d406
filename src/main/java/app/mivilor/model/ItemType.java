package app.mivilor.model;

/**
 * The kind of a social hub feed item: the network it comes from, a native item, or an advert slot
 * inserted into the feed. The order is fixed: code that maps ordinals (the API's source codes in
 * MiviLorApiClientFactory) depends on it.
 */
public enum ItemType {
    NATIVE,
    YOUTUBE,
    TWITCH,
    TWITTER,
    FACEBOOK,
    INSTAGRAM,
    RSS,
    TIKTOK,
    ADVERT;

    /** A network name the app does not know; such items are shown as native items. */
    public static final ItemType UNDEFINED = NATIVE;
}
