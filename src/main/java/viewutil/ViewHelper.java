package viewutil;

import android.os.Build;
import android.view.View;

import autofill.AutofillIdHolder;

/** View helpers across API levels. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** The view's autofill id (API 26 and up), or null. */
    public static AutofillIdHolder getAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            Object id = view.getAutofillId();
            return id == null ? null : new AutofillIdHolder(id);
        }
        return null;
    }
}
