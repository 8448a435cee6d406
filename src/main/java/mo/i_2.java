package mo;

/** Minimal type for app.keyboard.ui.DispatchTask (kind default): it stands for kotlin-reflect's collection utils: e compacts a list, b adds an element unless it is null. */
public final class i_2 {
    private i_2() {
    }

    public static java.util.List e(java.util.ArrayList list) {
        return kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.compact(list);
    }

    /** addIfNotNull: adds element to collection unless it is null. */
    public static void b(Object element, java.util.Collection collection) {
        if (element != null) {
            collection.add(element);
        }
    }
}
