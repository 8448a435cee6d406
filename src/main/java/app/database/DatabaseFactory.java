package app.database;

import android.content.Context;

import androidx.room.RoomDatabase;

/** Starts a Room database builder for klass stored in the file name (Room.databaseBuilder). */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static DatabaseBuilder create(Context context, Class<? extends RoomDatabase> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new DatabaseBuilder(context.getApplicationContext(), klass, name);
    }
}
