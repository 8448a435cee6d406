package oo;

import kotlin.text.Regex;

/** Kotlin's Regex, with replace under the name the code calls. */
public final class i_2 {

    private final Regex regex;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String c(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
