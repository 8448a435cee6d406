/*
 * Immutable value for one keyboard theme row: numeric id, required uid and an optional json
 * string, with equality, hashing and a text form over all three.
 */
package com.qualeren.sdk.internal.framework.database;

public final class KeyboardThemeEntity {
    public final int id;
    /**
     * May be null; hashCode counts a null json as 0.
     */
    public final String json;
    public final String uid;

    public KeyboardThemeEntity(int id, String uid, String json) {
        gg.h_2.i(uid, "uid");
        this.id = id;
        this.uid = uid;
        this.json = json;
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31 and folds in uid through the helper; json's hash, or 0 when it is
        // null, is added below.
        int hash = com.google.android.gms.internal.ads.a_2.j(this.uid, this.id * 31, 31);
        String json = this.json;
        return hash + (json == null ? 0 : json.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("KeyboardThemeEntity(id=");
        builder.append(this.id);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", json=");
        return i1.a_2.p(builder, this.json, ")");
    }

    /**
     * Checks id first, then uid, then json, returning false at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardThemeEntity)) {
            return false;
        }
        KeyboardThemeEntity keyboardThemeEntity = (KeyboardThemeEntity) obj;
        if (this.id != keyboardThemeEntity.id) {
            return false;
        }
        if (!gg.h_2.b(this.uid, keyboardThemeEntity.uid)) {
            return false;
        }
        if (gg.h_2.b(this.json, keyboardThemeEntity.json)) {
            return true;
        }
        return false;
    }
}
