package d7;

import android.content.Context;

/** A feature started with the application context, under the name the code calls: b starts it. */
public interface a_2 {
    void b(Context context);
}
