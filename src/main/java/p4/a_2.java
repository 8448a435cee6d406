package p4;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/** Room's AutoMigrationSpec, under the name the code calls: G is onPostMigrate. */
public interface a_2 extends AutoMigrationSpec {

    void G(t4.b_2 db);

    /** Hands Room's database to G, seen through t4.b_2 (every call goes on to db). */
    @Override
    default void onPostMigrate(SupportSQLiteDatabase db) {
        if (db instanceof t4.b_2) {
            G((t4.b_2) db);
            return;
        }
        G((t4.b_2) Proxy.newProxyInstance(t4.b_2.class.getClassLoader(), new Class<?>[]{t4.b_2.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(db, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }
}
