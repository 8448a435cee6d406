package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** One analytics event: a name and its parameters (String, Integer, Long, Float or Boolean values), in insertion order. */
public final class AnalyticsEvent {
    /** Name of the event an onboarding button click is reported under. */
    public static final String ACTIVATION_CLICK = "ui_button_tapped";

    /** The event's companion, through which the Java callers reach the event builders. */
    public static final app.support.SdkHelpers Companion = new app.support.SdkHelpers();

    public final String name;
    /** Raw, as the callers iterate it (key String, value Object). */
    @SuppressWarnings("rawtypes")
    public final Map params;

    public AnalyticsEvent(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        this.params = new LinkedHashMap<String, Object>();
    }

    /** The int is the default-argument mask the compiler passed along; the event starts with no parameters. */
    public AnalyticsEvent(String name, int mask) {
        this(name);
    }

    /** Sets a parameter; a later value for the same key replaces the earlier one. */
    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        params.put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    /** Note the order: value first, then key. */
    public void putInt(int value, String key) {
        put(key, Integer.valueOf(value));
    }

    /** Same as put (callers name it variously). */
    public void addParam(String key, Object value) {
        put(key, value);
    }

    /** Same as put. */
    public void putParam(String key, Object value) {
        put(key, value);
    }

    /** Same as put. */
    public void putParameter(String key, Object value) {
        put(key, value);
    }

    /** Same as put. */
    public void addProperty(String key, Object value) {
        put(key, value);
    }

    /** A "ui_button_tapped" event: name, screen_name, and screen_type, extra and order (stored 1-based) when given. */
    public static AnalyticsEvent buttonTappedEvent(String buttonName, AnalyticsScreen screen, String extra, Integer order) {
        AnalyticsEvent event = new AnalyticsEvent("ui_button_tapped");
        event.putString("name", buttonName);
        event.putString("screen_name", screen.name);
        if (screen.type != null) {
            event.putString("screen_type", screen.type);
        }
        if (extra != null) {
            event.putString("extra", extra);
        }
        if (order != null) {
            event.putInt(order.intValue() + 1, "order");
        }
        return event;
    }

    /** A button-tapped event with neither extra nor order. */
    public static AnalyticsEvent create(String buttonName, AnalyticsScreen screen) {
        return buttonTappedEvent(buttonName, screen, null, null);
    }

    @Override
    public String toString() {
        return "AnalyticsEvent(" + name + ", " + params + ")";
    }
}
