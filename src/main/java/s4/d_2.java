package s4;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

/**
 * androidx.security's MasterKey builder, under the name the code calls: b(spec) sets the key
 * spec, a() makes sure the key exists in the Android key store (MasterKeys) and returns its alias.
 */
public final class d_2 {
    public final Context context;
    public KeyGenParameterSpec spec;

    public d_2(Context context) {
        this.context = context;
    }

    public d_2 b(KeyGenParameterSpec spec) {
        this.spec = spec;
        return this;
    }

    public String a() {
        try {
            return androidx.security.crypto.MasterKeys.getOrCreate(spec);
        } catch (Exception e) {
            throw new IllegalStateException("Could not create the master key " + spec.getKeystoreAlias(), e);
        }
    }
}
