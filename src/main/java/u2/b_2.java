package u2;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX ResourcesCompat.FontCallback, under the name the code calls. */
public abstract class b_2 extends ResourcesCompat.FontCallback {
}
