package oo;

import kotlin.text.Regex;

/** Kotlin's Regex, with replace under the name the code calls. */
public final class i_2 {

    private final Regex regex;
    /** The compiled java.util.regex pattern behind the Regex. */
    public final java.util.regex.Pattern pattern;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = this.regex.toPattern();
    }

    public String c(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
