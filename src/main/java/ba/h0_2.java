package ba;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders (listOf, arrayListOf, listOfNotNull, buildList's build) under the name the code calls. */
public final class h0_2 {

    private h0_2() {
    }

    /** The in-keyboard browser's graph, set by the keyboard service when it is created. */
    public static app.browser.BrowserComponent a;

    /** The SDK's event and error tracker (common.AppUtils.getInstance). */
    public static com.qualeren.sdk.events.MochaEventsSdk V() {
        return common.AppUtils.getInstance();
    }

    public static <T> List<T> E0(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> F0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> J0(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> G0(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** Finishes a list made by buildList. */
    public static <T> List<T> p(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    public static void B1() {
        CollectionsKt.throwIndexOverflow();
    }
}
