package bq;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.room.util.CursorUtil;

import kotlin.sequences.Sequence;

/** Room's getColumnIndexOrThrow and core-ktx's ViewGroup children, under the name the code calls. */
public final class b_2 {
    private b_2() {
    }

    public static int M(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Sequence<View> H(ViewGroup group) {
        return ViewGroupKt.getChildren(group);
    }
}
