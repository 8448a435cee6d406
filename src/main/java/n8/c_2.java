package n8;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

import app.bridge.DataBridge2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * JSON readers handed to d_2.K0, picked by kind. Kind 26 reads the ML categories file (a JSON
 * array of category maps) with the Moshi in the DataBridge2's owner, or as plain JSON values when
 * there is none.
 */
public final class c_2 extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0) {
        JsonReader reader = (JsonReader) p0;
        try {
            Object moshi = ((DataBridge2) this.owner).owner;
            if (moshi instanceof jk.g0_2) {
                return ((jk.g0_2) moshi).delegate.adapter(List.class).fromJson(reader);
            }
            return reader.readJsonValue();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
