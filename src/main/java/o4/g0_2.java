package o4;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Room's RoomDatabase.Builder, with addMigrations and build under the names the code uses. */
public class g0_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public g0_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    /** addMigrations */
    public final g0_2<T> a(Migration... migrations) {
        addMigrations(migrations);
        return this;
    }

    /** build */
    public final T b() {
        return build();
    }
}
