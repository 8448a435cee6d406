package app.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * A Room database builder whose options are plain flags set before build(): main-thread queries,
 * destructive migration fallback, and write-ahead logging (false turns WAL off; true leaves
 * Room's automatic choice).
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class<? extends RoomDatabase> klass;
    public final String name;
    public boolean allowMainThreadQueries;
    public boolean fallbackToDestructiveMigration;
    public boolean useWriteAheadLogging = true;

    public DatabaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public RoomDatabase build() {
        RoomDatabase.Builder<? extends RoomDatabase> builder = Room.databaseBuilder(context, klass, name);
        if (allowMainThreadQueries) {
            builder.allowMainThreadQueries();
        }
        if (fallbackToDestructiveMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (!useWriteAheadLogging) {
            builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
        }
        return builder.build();
    }
}
