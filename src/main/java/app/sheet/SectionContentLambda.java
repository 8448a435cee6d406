/*
 * Forwards a labelled button render to LabelButton with the captured modifier, label text, body
 * action and mask when invoked with a composer and an int. The int argument is read and ignored.
 * The changed bits passed on are the captured flags with bit 1 set; for example, flags 0 becomes 1
 * before updateChangedFlags.
 */
package app.sheet;

import functions.Action0;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import composeruntime.ComposeContext;
import composeruntime.ComposeFlags;

import screens.SheetComposables;

public final class SectionContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final notifications.Modifier modifier;
    public final String label;
    public final Action0 bodyContent;
    public final int flags;
    public final int mask;

    public SectionContentLambda(notifications.Modifier modifier, String label, Action0 bodyContent, int flags, int mask) {
        super(2);
        this.modifier = modifier;
        this.label = label;
        this.bodyContent = bodyContent;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeContext composer = (ComposeContext) object;
        ((Number) object2).intValue();
        SheetComposables.LabelButton(this.modifier, this.label, this.bodyContent, composer, ComposeFlags.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
