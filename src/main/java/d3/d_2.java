package d3;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** AndroidX HtmlCompat, under the name the code calls. */
public final class d_2 {
    private d_2() {
    }

    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
