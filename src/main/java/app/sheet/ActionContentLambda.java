/*
 * Renders one of two sheet pieces from captured arguments when the composition runtime calls it
 * with a composer and an int. An id of 0 draws SheetHandle, and any other id draws SheetDivider.
 * Each gets the captured modifier, the captured changed bits with bit 1 set through
 * ComposeFlags.updateChangedFlags, and the captured mask.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import composeruntime.ComposeContext;
import composeruntime.ComposeFlags;

import screens.SheetComposables;

public final class ActionContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int id;
    public final notifications.Modifier field;
    public final int changed;
    public final int mask;

    /**
     * The id comes last in the constructor although it is stored first, so callers pass the
     * modifier, changed, mask and then the id.
     */
    public ActionContentLambda(notifications.Modifier field, int changed, int mask, int id) {
        super(2);
        this.id = id;
        this.field = field;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        notifications.Modifier modifier = this.field;
        int mask = this.mask;
        int id = this.id;
        switch (id) {
            case 0:
                {
                    // The second invoke argument is read as a Number, but its value is not used.
                    // The flags passed on come only from the captured changed field; for example,
                    // changed 4 becomes 4 | 1 = 5 before updateChangedFlags.
                    ComposeContext composer = (ComposeContext) object;
                    ((Number) object2).intValue();
                    switch (id) {
                        case 0:
                            SheetComposables.SheetHandle(modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), mask);
                            break;
                        default:
                            SheetComposables.SheetDivider(modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), mask);
                            break;
                    }
                    return unit;
                }
            default:
                {
                    ComposeContext composer = (ComposeContext) object;
                    ((Number) object2).intValue();
                    switch (id) {
                        case 0:
                            SheetComposables.SheetHandle(modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), mask);
                            break;
                        default:
                            SheetComposables.SheetDivider(modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), mask);
                            break;
                    }
                    return unit;
                }
        }
    }
}
