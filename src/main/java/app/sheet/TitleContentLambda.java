/*
 * Renders a sheet title or subtitle from captured arguments. Variant 0 uses TitleText and any
 * other variant uses SubtitleText, both given the captured modifier, text and mask. invoke casts
 * its arguments and hands them to render, which does the drawing.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import composeruntime.ComposeContext;
import composeruntime.ComposeFlags;

import screens.SheetComposables;

public final class TitleContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final notifications.Modifier modifier;
    public final String title;
    public final int flags;
    public final int mask;

    /**
     * variant is the last constructor argument although it is stored first.
     */
    public TitleContentLambda(notifications.Modifier modifier, String title, int flags, int mask, int variant) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * The changed argument is not used for the flags. They come from the captured flags with bit 1
     * set; for example, 2 becomes 3 before updateChangedFlags.
     */
    public final void render(ComposeContext composer, int changed) {
        int variant = this.variant;
        int mask = this.mask;
        String title = this.title;
        notifications.Modifier modifier = this.modifier;
        int flags = this.flags;
        switch (variant) {
            case 0:
                SheetComposables.TitleText(modifier, title, composer, ComposeFlags.updateChangedFlags(flags | 1), mask);
                return;
            default:
                SheetComposables.SubtitleText(modifier, title, composer, ComposeFlags.updateChangedFlags(flags | 1), mask);
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((ComposeContext) object, ((Number) object2).intValue());
                return unit;
            default:
                render((ComposeContext) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
