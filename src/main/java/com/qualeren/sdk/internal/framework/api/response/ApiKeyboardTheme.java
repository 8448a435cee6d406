package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.KeyboardTheme;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeEntity;
import com.squareup.moshi.Moshi;

/**
 * A keyboard theme row of the sync service. It is stored in keyboard_themes as (uid = id, json =
 * this object as JSON) and read back through the repository's Moshi adapter of this class.
 */
public final class ApiKeyboardTheme implements SyncableResponse {
    public String id;
    public String name;
    public String version;
    public String checksum;
    public long createdAt;
    public Urls urls;
    /** The diff operation of a diff sync (null in a full sync). */
    @com.squareup.moshi.Json(name = "diffOperation") public String operation;

    /** Download addresses of the theme's icon, preview image and theme file. */
    public static final class Urls {
        public String iconImage;
        public String previewImage;
        public String theme;
    }

    @Override
    public String getSyncId() {
        return id;
    }

    @Override
    public String getDiffOperation() {
        return operation;
    }

    /**
     * Builds the stored row; moshi is the sync task's Moshi (a jk.g0_2 wrapper or a Moshi), any
     * other value falls back to a plain Moshi.
     */
    public KeyboardThemeEntity toEntity(Object moshi) {
        String json;
        if (moshi instanceof jk.g0_2) {
            json = ((jk.g0_2) moshi).a(ApiKeyboardTheme.class).toJson(this);
        } else {
            Moshi plain = moshi instanceof Moshi ? (Moshi) moshi : new Moshi.Builder().build();
            json = plain.adapter(ApiKeyboardTheme.class).toJson(this);
        }
        return new KeyboardThemeEntity(0, id, json);
    }

    /** The public model of this row. */
    public KeyboardTheme toKeyboardTheme() {
        Urls u = urls != null ? urls : new Urls();
        return new KeyboardTheme(id, name != null ? name : "", version, checksum != null ? checksum : "", createdAt,
                new KeyboardTheme.Urls(u.iconImage != null ? u.iconImage : "", u.previewImage != null ? u.previewImage : "",
                        u.theme != null ? u.theme : ""));
    }
}
