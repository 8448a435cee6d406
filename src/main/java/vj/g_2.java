package vj;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

/** Minimal type for bringintoview.DispatchTask (kind 6): it stands for the YouTube player's chrome client, which shows a blank poster instead of the default grey one. */
public class g_2 extends WebChromeClient {
    @Override
    public Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
    }
}
