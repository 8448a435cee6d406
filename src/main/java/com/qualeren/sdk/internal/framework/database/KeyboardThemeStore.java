/*
 * Holds four untyped slots used in two separate ways. As a builder, build() requires all four
 * slots to be set and creates a b1_2 from them. As a DAO, deleteByUids treats the platform slot as
 * the database and deletes keyboard_themes rows whose uid is in a list. Each use casts the slots
 * to the types it needs, so an instance only works for the use its slots were filled for.
 */
package com.qualeren.sdk.internal.framework.database;

import android.util.SparseArray;

import java.util.List;

import ld.b1_2;

import n.c3_2;

public final class KeyboardThemeStore {
    public Object platform;
    public Object version;
    public Object buildVersion;
    public Object jailbroken;

    /**
     * Kind 2 and the no-argument constructor leave all slots null for a caller to fill; any other
     * kind fills them with container objects.
     */
    public KeyboardThemeStore(int kind) {
        // Kind 2 starts with every slot empty
        if (kind != 2) {
            this.platform = new u.f_2();
            this.version = new SparseArray<>();
            this.buildVersion = new u.l_2();
            this.jailbroken = new u.f_2();
        }
    }

    /**
     * Collects one leading-space name for each null slot. For example, missing version and
     * jailbroken gives "Missing required properties: version jailbroken".
     */
    public final b1_2 build() {
        String missing = "";
        if ((Integer) this.platform == null) {
            missing = " platform";
        }
        if ((String) this.version == null) {
            missing = missing.concat(" version");
        }
        if ((String) this.buildVersion == null) {
            missing = c3_2.v(missing, " buildVersion");
        }
        if ((Boolean) this.jailbroken == null) {
            missing = c3_2.v(missing, " jailbroken");
        }
        // Builds only when no slot name was added.
        if (missing.isEmpty()) {
            return new b1_2((Integer) this.platform, (String) this.version, (String) this.buildVersion, (Boolean) this.jailbroken);
        }
        StringBuilder message = new StringBuilder("Missing required properties:");
        message.append(missing);
        throw new IllegalStateException(message.toString());
    }

    public final void deleteByUids(List list) {
        ((o4.i0_2) this.platform).b();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM keyboard_themes WHERE uid IN (");
        // The helper receives the list size; the loop below binds exactly that many arguments,
        // starting at index 1 and advancing once per element.
        hm.f0_2.k(list.size(), _stringBuilder);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        androidx.sqlite.db.SupportSQLiteStatement statement = ((o4.i0_2) this.platform).e(_sql);
        int _argIndex = 1;
        for (String _item : (List<String>) list) {
            // A null uid is bound as SQL NULL, which an IN comparison never matches, so it deletes
            // nothing.
            if (_item == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        ((o4.i0_2) this.platform).c();
        // The closing call in finally runs even if the delete throws.
        try {
            statement.executeUpdateDelete();
            ((o4.i0_2) this.platform).r();
        } finally {
            ((o4.i0_2) this.platform).l();
        }
    }

    public KeyboardThemeStore() {
    }
}
