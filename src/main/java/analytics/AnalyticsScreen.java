/*
 * Names the screens that analytics events report, as a value of a name and an optional type.
 * withState and withTab copy a screen's name with a new type, so one screen can be reported per
 * tab or state. Equality, hashing and the text form all use both fields, so a fresh instance with
 * the same name and type equals a constant.
 */
package analytics;

/** A screen named in analytics events: the screen name and an optional type (a tab, a state or an item id). */
public final class AnalyticsScreen {
    /**
     * Every constant below has a null type, so buttonTappedEvent writes no screen_type for any of
     * them.
     */
    public static final AnalyticsScreen DEFAULT = new AnalyticsScreen("default", null);
    public static final AnalyticsScreen SCREEN = new AnalyticsScreen("upgrade", null);
    public static final AnalyticsScreen ACTIVATION_SLIDES = new AnalyticsScreen("activation_slides", null);
    public static final AnalyticsScreen ADD_KEYBOARD = new AnalyticsScreen("add_keyboard", null);
    public static final AnalyticsScreen BENEFITS = new AnalyticsScreen("benefits", null);
    public static final AnalyticsScreen SWITCH_KEYBOARD = new AnalyticsScreen("switch_keyboard", null);
    public static final AnalyticsScreen ACTIVATION_SUCCESS = new AnalyticsScreen("activation_success", null);
    public static final AnalyticsScreen COLLECT_DATA = new AnalyticsScreen("collect_data", null);
    /**
     * An alias, not a new instance: DATA_COLLECTION and COLLECT_DATA are the same object, so both
     * report "collect_data".
     */
    public static final AnalyticsScreen DATA_COLLECTION = COLLECT_DATA;
    public static final AnalyticsScreen HOME = new AnalyticsScreen("home", null);
    public static final AnalyticsScreen MAIN_APP_HOME = new AnalyticsScreen("main_app_home", null);
    public static final AnalyticsScreen THEMES = new AnalyticsScreen("themes", null);
    public static final AnalyticsScreen THEME = new AnalyticsScreen("theme", null);
    public static final AnalyticsScreen STICKER_PACKS = new AnalyticsScreen("sticker_packs", null);
    public static final AnalyticsScreen TOOLBAR = new AnalyticsScreen("toolbar", null);
    public static final AnalyticsScreen EXPANDED_BUTTONS = new AnalyticsScreen("expanded_buttons", null);
    public static final AnalyticsScreen EXPANDED = new AnalyticsScreen("expanded", null);
    public static final AnalyticsScreen BUTTON = new AnalyticsScreen("button", null);
    public static final AnalyticsScreen CLIPBOARD = new AnalyticsScreen("clipboard", null);
    public static final AnalyticsScreen QUICK_LINKS = new AnalyticsScreen("quick_links", null);
    public static final AnalyticsScreen SEARCH_BOX = new AnalyticsScreen("search_box", null);
    public static final AnalyticsScreen SUGGESTION = new AnalyticsScreen("suggestion", null);
    public static final AnalyticsScreen BRAND_SUGGESTION = new AnalyticsScreen("brand_suggestion", null);
    public static final AnalyticsScreen PRODUCT_SUGGESTION = new AnalyticsScreen("product_suggestion", null);
    public static final AnalyticsScreen RECENT_SEARCH = new AnalyticsScreen("recent_search", null);
    public static final AnalyticsScreen VIBES = new AnalyticsScreen("vibes", null);
    public static final AnalyticsScreen STICKER_SCREEN = new AnalyticsScreen("stickers", null);
    public static final AnalyticsScreen GIF_SCREEN = new AnalyticsScreen("gifs", null);
    public static final AnalyticsScreen WALLPAPER_SCREEN = new AnalyticsScreen("wallpapers", null);
    public static final AnalyticsScreen SCREEN_UNKNOWN = new AnalyticsScreen("unknown", null);
    public static final AnalyticsScreen SCREEN_KEYBOARD = new AnalyticsScreen("keyboard", null);
    public static final AnalyticsScreen SCREEN_CLIPBOARD = new AnalyticsScreen("keyboard_clipboard", null);
    public static final AnalyticsScreen SCREEN_EMOJI = new AnalyticsScreen("emoji", null);
    public static final AnalyticsScreen SCREEN_GIF = new AnalyticsScreen("keyboard_gifs", null);
    public static final AnalyticsScreen SCREEN_VIBES = new AnalyticsScreen("keyboard_vibes", null);
    public static final AnalyticsScreen SYMBOLS = new AnalyticsScreen("symbols", null);
    /**
     * Same object as SCREEN_EMOJI, reporting "emoji"; CHAT_SCREEN, JALBEDOR_TEXT_CHAT and
     * NATIVE_AD below are likewise aliases of an earlier constant.
     */
    public static final AnalyticsScreen EMOJIS = SCREEN_EMOJI;
    public static final AnalyticsScreen CHAT = new AnalyticsScreen("chat", null);
    public static final AnalyticsScreen CHAT_SCREEN = CHAT;
    public static final AnalyticsScreen JALBEDOR_TEXT = new AnalyticsScreen("text_assistant", null);
    public static final AnalyticsScreen JALBEDOR_TEXT_TOOLTIP = new AnalyticsScreen("text_assistant_tooltip", null);
    public static final AnalyticsScreen JALBEDOR_TEXT_CHAT = JALBEDOR_TEXT;
    public static final AnalyticsScreen BROWSER_SEARCH = new AnalyticsScreen("browser_search", null);
    public static final AnalyticsScreen NATIVE_ADS = new AnalyticsScreen("native_ads", null);
    public static final AnalyticsScreen NATIVE_AD = NATIVE_ADS;
    public static final AnalyticsScreen NIMBUS_AD = new AnalyticsScreen("above_keyboard_ad", null);
    public static final AnalyticsScreen NIMBUS_BANNER = new AnalyticsScreen("above_keyboard_banner", null);

    /**
     * Never null, because the constructor rejects a null name.
     */
    public final String name;
    /**
     * May be null, and then buttonTappedEvent adds no screen_type parameter.
     */
    public final String type;

    public AnalyticsScreen(String name, String type) {
        // A null name fails here with NullPointerException, so equals and hashCode can call name's
        // methods without a check.
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        this.type = type;
    }

    /** The same screen in another state (for example "state1" or "state2"). */
    public static AnalyticsScreen withState(AnalyticsScreen screen, String state) {
        // Keeps only the name and replaces any type the given screen had, e.g. withState(THEMES,
        // "state1") gives ("themes", "state1"); a null screen throws NullPointerException on
        // screen.name.
        return new AnalyticsScreen(screen.name, state);
    }

    /** The same screen on another tab. */
    public static AnalyticsScreen withTab(AnalyticsScreen screen, String tab) {
        // Gives the same result as withState for the same arguments; only the method name differs.
        return new AnalyticsScreen(screen.name, tab);
    }

    @Override
    public boolean equals(Object other) {
        // Same instance, which covers aliases such as EMOJIS and SCREEN_EMOJI.
        if (this == other) {
            return true;
        }
        // Also false for null, since instanceof fails on null.
        if (!(other instanceof AnalyticsScreen)) {
            return false;
        }
        AnalyticsScreen screen = (AnalyticsScreen) other;
        // Value equality: the names must match and the types must both be null or equal, so
        // withTab(HOME, null) equals HOME but withTab(HOME, "a") does not.
        return name.equals(screen.name) && (type == null ? screen.type == null : type.equals(screen.type));
    }

    @Override
    public int hashCode() {
        // Consistent with equals: it mixes the same two fields, with 0 standing for a null type,
        // so a null-type screen hashes to name.hashCode() times 31.
        return name.hashCode() * 31 + (type == null ? 0 : type.hashCode());
    }

    @Override
    public String toString() {
        // For example, HOME prints as AnalyticsScreen(name=home, type=null).
        return "AnalyticsScreen(name=" + name + ", type=" + type + ")";
    }
}
