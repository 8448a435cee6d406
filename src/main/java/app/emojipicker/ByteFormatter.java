package app.emojipicker;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** Writes one byte as two lowercase hex digits, for the digest of the emoji database file. */
public final class ByteFormatter implements Function1<Byte, CharSequence> {
    public static final ByteFormatter INSTANCE = new ByteFormatter();

    private ByteFormatter() {}

    @Override
    public CharSequence invoke(Byte value) {
        return String.format(Locale.US, "%02x", value & 0xff);
    }
}
