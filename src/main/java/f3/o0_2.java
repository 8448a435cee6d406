package f3;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's z-order getter, under the name the code calls. */
public final class o0_2 {

    private o0_2() {
    }

    public static float m(View view) {
        return ViewCompat.getZ(view);
    }
}
