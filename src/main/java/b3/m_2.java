package b3;

import android.os.LocaleList;

/** LocaleListCompat's API 24 helper, under the name the code calls. */
public final class m_2 {
    private m_2() {
    }

    public static LocaleList c() {
        return LocaleList.getDefault();
    }
}
