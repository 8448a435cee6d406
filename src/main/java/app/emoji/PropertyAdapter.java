/*
 * A no-argument Kotlin property reference bound to a fixed receiver: with kind 0, get returns the
 * SearchBinding's search field, and with kind 1 it returns the receiver's simple class name.
 * SearchScreen uses kind 0 to reach its search field.
 */
package app.emoji;

import kotlinx.coroutines.DebugStringsKt;
import app.mapping.SearchBinding;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class PropertyAdapter extends PropertyReference0Impl {

    public final int kind;

    public PropertyAdapter(Object obj, int kind) {
        // Kind 1 refers to the receiver's simple class name, any other kind to the binding's search field.
        super(obj,
                kind != 1 ? SearchBinding.class : DebugStringsKt.class,
                kind != 1 ? "search" : "classSimpleName",
                kind != 1 ? "getSearch()Landroid/widget/EditText;" : "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;",
                kind != 1 ? 0 : 1);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Only kind 0 casts the receiver to SearchBinding, so a kind-0 adapter needs a
        // SearchBinding receiver or get throws a ClassCastException.
        switch (this.kind) {
            case 0:
                return ((SearchBinding) this.receiver).search;
            default:
                return this.receiver.getClass().getSimpleName();
        }
    }
}
