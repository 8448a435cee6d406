package oo;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets.UTF_8, under the name the code reads. */
public final class a_2 {

    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
