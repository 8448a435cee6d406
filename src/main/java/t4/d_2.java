package t4;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** AndroidX SupportSQLiteOpenHelper.Configuration.Builder, under the name the code calls. */
public class d_2 extends SupportSQLiteOpenHelper.Configuration.Builder {

    public d_2(Context context) {
        super(context);
    }
}
