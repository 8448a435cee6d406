package l4;

import android.content.Context;

/** A component set up with the application context, under the name the code calls: c sets it up. */
public interface d_2 {
    void c(Context context);
}
