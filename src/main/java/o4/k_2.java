package o4;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Room's builder factory (Room.databaseBuilder) and the CoroutinesRoom.execute calls, run here on
 * the calling thread.
 */
public final class k_2 {
    private k_2() {
    }

    /** Room.databaseBuilder */
    public static <T extends RoomDatabase> g0_2<T> a(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException(
                    "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new g0_2<>(context, klass, name);
    }

    /** Runs a query callable outside a transaction (the callable owns the query and signal). */
    public static Object b(RoomDatabase database, CancellationSignal signal, Callable callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw k_2.<RuntimeException>sneaky(e);
        }
    }

    /** Runs a callable inside one transaction. */
    public static Object c(RoomDatabase database, Callable callable) {
        return database.runInTransaction(callable);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable error) throws E {
        throw (E) error;
    }
}
