package androidx.work;

/** WorkManager's Logger lookups, under the names the code calls. */
public final class t_2 {

    private t_2() {
    }

    public static Logger a() {
        return Logger.get();
    }

    public static String b(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
