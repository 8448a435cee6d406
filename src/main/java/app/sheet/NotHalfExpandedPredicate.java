/*
 * Accepts every sheet value except HalfExpanded. After checking the value is non-null, the shared
 * INSTANCE returns false for HalfExpanded and true for any other SheetValue.
 */
package app.sheet;

import app.util.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class NotHalfExpandedPredicate extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final NotHalfExpandedPredicate INSTANCE = new NotHalfExpandedPredicate(1);

    @Override
    public final Object invoke(Object object) {
        bottomsheet.SheetValue it = (bottomsheet.SheetValue) object;
        Intrinsics.checkParameterNotNull(it, "it");
        return it != bottomsheet.SheetValue.HalfExpanded;
    }

    public NotHalfExpandedPredicate(int arity) {
        super(arity);
    }
}
