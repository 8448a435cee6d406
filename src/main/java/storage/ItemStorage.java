package storage;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Preferences of the AI text assistant: chat topic and message index (written by ChatSession),
 * the signed-in user, the client id, the selected translation language and the times of the
 * recent requests ("registered_network_requests").
 */
public final class ItemStorage {
    public static final String PREFS_NAME = "jalbedor_text_preferences";

    /** A signed-in backend user. */
    public static final class User {
        public final String id;
        public final boolean isAnonymous;

        public User(String id, boolean isAnonymous) {
            this.id = id;
            this.isAnonymous = isAnonymous;
        }
    }

    public final SharedPreferences sharedPreferences;

    public ItemStorage(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setMessageIndex(int index) {
        sharedPreferences.edit().putInt("message_index", index).apply();
    }

    /** The stored user, or null when nobody is signed in. */
    public User getUser() {
        String id = sharedPreferences.getString("user_id", null);
        if (id == null) {
            return null;
        }
        return new User(id, sharedPreferences.getBoolean("user_is_anonymous", true));
    }

    public void setUser(User user) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (user == null) {
            editor.remove("user_id").remove("user_is_anonymous");
        } else {
            editor.putString("user_id", user.id).putBoolean("user_is_anonymous", user.isAnonymous);
        }
        editor.apply();
    }

    public String getUserId() {
        User user = getUser();
        return user == null ? null : user.id;
    }

    /** A random id made on first use and kept afterwards. */
    public String getClientId() {
        String id = sharedPreferences.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sharedPreferences.edit().putString("client_id", id).apply();
        }
        return id;
    }

    /** The translation language, by its name in LanguageNames; English until one is chosen. */
    public String selectedLanguage() {
        return sharedPreferences.getString("selected_language", "English");
    }

    /** The translation language the user chose, or null while none has been chosen. */
    public String getStoredValue() {
        return sharedPreferences.getString("selected_language", null);
    }

    public String getLanguageCode() {
        return selectedLanguage();
    }

    public void setSelectedLanguage(String code) {
        sharedPreferences.edit().putString("selected_language", code).apply();
    }

    /** The times (ms) of the recent requests, from the JSON list "registered_network_requests". */
    public List<Long> loadRecentRequests() {
        List<Long> result = new ArrayList<>();
        String json = sharedPreferences.getString("registered_network_requests", null);
        if (json == null) {
            return result;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                result.add(array.getLong(i));
            }
        } catch (org.json.JSONException e) {
            // A damaged list counts as empty.
        }
        return result;
    }
}
