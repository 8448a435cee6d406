/*
 * Forwards a sheet header render to SheetHeader with the captured modifier, header state, leading
 * and trailing actions and mask, when the runtime invokes it with a composer and an int. The int
 * argument is read but not used; the changed bits passed on are the captured ones with bit 1 set
 * through updateChangedFlags.
 */
package app.sheet;

import functions.Action0;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import composeruntime.ComposeContext;
import composeruntime.ComposeFlags;

import screens.SheetComposables;

public final class HeaderContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final notifications.Modifier modifier;
    public final HeaderState state;
    public final Action0 leading;
    public final Action0 trailing;
    public final int changed;
    public final int mask;

    public HeaderContentLambda(notifications.Modifier modifier, HeaderState state, Action0 leading, Action0 trailing, int changed, int mask) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeContext composer = (ComposeContext) object;
        ((Number) object2).intValue();
        SheetComposables.SheetHeader(this.modifier, this.state, this.leading, this.trailing, composer, ComposeFlags.updateChangedFlags(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
