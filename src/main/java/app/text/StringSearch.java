package app.text;

/** Character search in text. */
public final class StringSearch {
    private StringSearch() {
    }

    /**
     * Index of ch in text at or after start, or -1. defaults is a mask of arguments left at their
     * default: 2 start (0), 4 ignoreCase (false).
     */
    public static int indexOf(CharSequence text, char ch, int start, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0)
            start = 0;
        if ((defaults & 4) != 0)
            ignoreCase = false;
        if (!ignoreCase && text instanceof String)
            return ((String) text).indexOf(ch, start);
        for (int i = Math.max(start, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ch || (ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(ch)))
                return i;
        }
        return -1;
    }
}
