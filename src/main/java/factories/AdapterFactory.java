/*
 * Gson calls create for each type it needs, and the kind fixed at construction decides which
 * single java.sql type this factory instance serves.
 */
package factories;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import codec.ValueAdapter;
import sql.SqlDateTypeAdapter;
import sql.SqlTimeTypeAdapter;
import sql.SqlTimestampTypeAdapter;

/**
 * The Gson TypeAdapterFactory for the java.sql types, one kind per adapter: 3 java.sql.Date,
 * 4 java.sql.Time, 5 java.sql.Timestamp (delegating to Gson's java.util.Date adapter). Returns
 * null for any other type, as Gson expects.
 */
public final class AdapterFactory implements TypeAdapterFactory {
    private final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // The raw class is compared by identity, so a subclass gets null; for example, kind 4
        // asked for java.sql.Date also returns null.
        Class<? super T> raw = typeToken.getRawType();
        switch (kind) {
            case 3:
                return raw == java.sql.Date.class
                        ? (TypeAdapter<T>) new SqlDateTypeAdapter().toGson() : null;
            case 4:
                return raw == java.sql.Time.class
                        ? (TypeAdapter<T>) new SqlTimeTypeAdapter().toGson() : null;
            case 5:
                if (raw != java.sql.Timestamp.class) {
                    return null;
                }
                // The Date adapter comes from the calling Gson, so any Date adapter registered
                // there also shapes how timestamps are read and written.
                ValueAdapter dates = ValueAdapter.of(gson.getAdapter(java.util.Date.class));
                return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dates).toGson();
            default:
                return null;
        }
    }
}
