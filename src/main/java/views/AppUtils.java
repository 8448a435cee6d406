package views;

import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

/** View helpers for list styling: tinting a list's dividers. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Draws the list's dividers in the given colour, keeping their current height. */
    public static void setDividerColor(ListView listView, int color) {
        int height = listView.getDividerHeight();
        listView.setDivider(new ColorDrawable(color));
        listView.setDividerHeight(height);
    }
}
