package p4;

import androidx.room.migration.AutoMigrationSpec;

/** Room's AutoMigrationSpec, under the name the code calls. */
public interface a_2 extends AutoMigrationSpec {
}
