/*
 * Builds the scrim drawn behind a bottom sheet inside a scaffold scope. Each composition either
 * skips, or does the following: it remembers one InteractionSource, wraps a fill modifier with it
 * and with a MultiCaseLambda of label 0 over the captured scope and sheet controller, and draws a
 * spacer with a two-colour gradient background. The gradient runs from transparent black to black
 * whose alpha follows the shared sheetOffsetState, so the scrim changes as that float changes.
 */
package app.sheet;

import androidx.compose.foundation.layout.FillElement;

import composeruntime.FloatState;
import composeruntime.FloatStateHolder;

import java.util.List;

import kotlin.Unit;

import app.util.Intrinsics;

import kotlin.collections.ArraysKt;

public final class BottomSheetScaffoldContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final bottomsheet.SheetController sheetState;
    public final FloatStateHolder sheetOffsetState;

    public BottomSheetScaffoldContent(kotlinx.coroutines.CoroutineScope scope, bottomsheet.SheetController sheetState, FloatStateHolder sheetOffsetState) {
        super(3);
        this.scope = scope;
        this.sheetState = sheetState;
        this.sheetOffsetState = sheetOffsetState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        layout.ScaffoldScope scaffoldScope = (layout.ScaffoldScope) object;
        composeruntime.ComposeContext composer = (composeruntime.ComposeContext) object2;
        int intValue = ((Number) object3).intValue();
        Intrinsics.checkParameterNotNull(scaffoldScope, "$this$AcmeBottomSheetScaffold");
        composeruntime.ComposeContextImpl skippingComposer;
        // Skipping happens only when the flags masked with 0x51 equal 16 and the composer reports
        // that it may skip. For example, 0x10 masks to 0x10 and can skip, while 0x11 masks to 0x11
        // and always recomposes.
        if ((intValue & 0x51) == 16 && (skippingComposer = (composeruntime.ComposeContextImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            composeruntime.ComposeContextImpl composerImpl = (composeruntime.ComposeContextImpl) composer;
            // The replaceable group brackets the remembered slot, so rememberedValue returns the
            // stored InteractionSource on later passes. A new one is made only when the slot reads
            // EMPTY.
            composerImpl.startReplaceableGroup(165152782);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == composeruntime.ComposeMarkers.EMPTY) {
                remembered = new interaction.InteractionSource();
                composerImpl.updateRememberedValue(remembered);
            }
            interaction.InteractionSource interactionSource = (interaction.InteractionSource) remembered;
            composerImpl.endReplaceableGroup(false);
            // Label 0 sends MultiCaseLambda.invoke to runSafely, which builds a SheetHider for
            // sheetState and passes it, together with the captured scope, to d_2.L0.
            notifications.Modifier clickableModifier = androidx.compose.foundation.a_2.d(fillElement, interactionSource, null, true, null, null, new MultiCaseLambda(0, this.scope, this.sheetState));
            graphics.Color[] colors = new graphics.Color[2];
            long black = graphics.Color.BLACK;
            long transparent = graphics.Color.withAlpha(black, 0.0F);
            colors[0] = new graphics.Color(transparent);
            // A NaN offset is treated as missing and gives alpha 0. Otherwise the alpha is offset
            // × 0.8; for example, 0.5 gives 0.4 and 1.0 gives 0.8.
            Float offset = ((FloatState) this.sheetOffsetState).getValue();
            if (Float.isNaN(offset.floatValue())) {
                offset = null;
            }
            long dimmed = graphics.Color.withAlpha(black, (offset != null ? offset.floatValue() : 0.0F) * 0.8F);
            colors[1] = new graphics.Color(dimmed);
            List list = ArraysKt.asList(colors);
            // These two values, built from (0, 0) and (0, positive infinity), are passed as the
            // gradient's start and end arguments.
            long start = com.bumptech.glide.d_2.f(0.0F, 0.0F);
            long end = com.bumptech.glide.d_2.f(0.0F, Float.POSITIVE_INFINITY);
            layout.Spacers.spacer(androidx.compose.foundation.a_2.b(clickableModifier, new graphics.LinearGradient(list, start, end, 0)), composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
