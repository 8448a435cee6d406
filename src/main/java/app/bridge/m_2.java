package app.bridge;

import com.squareup.moshi.JsonReader;

/** Moshi's JsonReader.Options (final in Moshi, so held in a), under the name the code calls; j is of. */
public final class m_2 {
    public final JsonReader.Options a;

    public m_2(JsonReader.Options options) {
        this.a = options;
    }

    public static m_2 j(String... names) {
        return new m_2(JsonReader.Options.of(names));
    }
}
