package s4;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;

import storage.PreferencesStore;

/**
 * androidx.security's EncryptedSharedPreferences factory, under the name the code calls: opens the
 * named preferences file encrypted with the master key of that alias.
 */
public final class b_2 {
    public static PreferencesStore a(Context context, String name, String masterKeyAlias) {
        try {
            return new PreferencesStore(EncryptedSharedPreferences.create(name, masterKeyAlias, context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM));
        } catch (Exception e) {
            throw new IllegalStateException("Could not open the encrypted preferences " + name, e);
        }
    }
}
