package s2;

import com.squareup.moshi.JsonReader;

/** Moshi's JsonReader.Options, under the name the code calls; m(names) is Options.of and a the options. */
public final class c_2 {
    public final JsonReader.Options a;

    private c_2(JsonReader.Options options) {
        this.a = options;
    }

    public static c_2 m(String... names) {
        return new c_2(JsonReader.Options.of(names));
    }
}
