package app.mraid;

/**
 * Writes the JavaScript statements that tell an MRAID ad script about its placement, on the page's
 * mraid.b bridge object: positions (WebViewPosition, in dp), the state, and the sizeChange and
 * stateChange events.
 */
public final class AdContainer {

    private AdContainer() {
    }

    private static String position(Object value) {
        if (value == null) {
            return "null";
        }
        WebViewPosition p = (WebViewPosition) value;
        return "{\"width\":" + p.width + ",\"height\":" + p.height + ",\"x\":" + p.x + ",\"y\":" + p.y + "}";
    }

    private static String quote(String s) {
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    /** CurrentPosition, and DefaultPosition too when asDefault. */
    public static void appendCurrentPosition(StringBuilder sb, Object position, boolean asDefault) {
        sb.append("mraid.b.CurrentPosition=").append(position(position)).append(';');
        if (asDefault) {
            sb.append("mraid.b.DefaultPosition=").append(position(position)).append(';');
        }
    }

    public static void appendState(String state, StringBuilder sb) {
        sb.append("mraid.b.State=").append(quote(state)).append(';');
    }

    /** The sizeChange event with the ad's new width and height. */
    public static void appendSize(StringBuilder sb, ViewSize size) {
        sb.append("mraid.b.dispatchEvent('sizeChange',").append(size.width).append(',').append(size.height).append(");");
    }

    /** The stateChange event for the state just entered. */
    public static void appendStateName(String state, StringBuilder sb) {
        sb.append("mraid.b.dispatchEvent('stateChange',").append(quote(state)).append(");");
    }
}
