package androidx.work;

import java.util.Map;

/** WorkManager's Data (final in the library): its key-value map, and its byte form. */
public final class i_2 {

    final Data data;
    public final Map<String, Object> a;

    public i_2(Map<String, ?> values) {
        this(new Data(values));
    }

    i_2(Data data) {
        this.data = data;
        this.a = data.getKeyValueMap();
    }

    public static byte[] d(i_2 data) {
        return Data.toByteArrayInternal(data.data);
    }

    public static i_2 a(byte[] bytes) {
        return new i_2(Data.fromByteArray(bytes));
    }
}
