package vibes.stickers;

import com.bumptech.glide.d_2;

import functions.CoroutineSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine the sticker panel's lifecycle observer launches on start, in the panel's main
 * scope: it re-evaluates the panel's button against the current field with the packs known so far,
 * before the pack reload reports. It never suspends; stopping cancels it with the scope's children.
 */
public final class PanelStartJob extends SuspendLambda implements CoroutineSupplier {
    public final StickerVibesPanel panel;

    public PanelStartJob(StickerVibesPanel panel, Continuation continuation) {
        super(2, continuation);
        this.panel = panel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PanelStartJob(panel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PanelStartJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d_2.J1(result);
        panel.updateVisibility();
        return Unit.INSTANCE;
    }
}
