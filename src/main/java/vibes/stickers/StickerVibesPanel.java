/*
 * Sets up the keyboard's stickers button with its icon, label and content description, plus a
 * notification handler for it. It also registers StickerLifecycleObserver so that sticker loading
 * follows the owner's start and stop.
 */
package vibes.stickers;

import android.content.Context;

import app.core.Schedulers2;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.stickers.StickerComponent;
import app.toolbar.ButtonNotificationHandler;
import app.vibes2.VibeEditorBase;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class StickerVibesPanel extends VibeEditorBase {
    /**
     * Assigned by StickerLifecycleObserver.onStart and disposed in its onStop.
     */
    public Disposable loadSubscription;
    @NotNull
    public final qo.a0_2 mainScope;
    /** Whether any sticker pack is available; the panel's button shows only then. */
    public boolean hasPacks;

    public StickerVibesPanel(@NotNull Context context, @NotNull Editor editor, @NotNull LifecycleOwner lifecycleOwner, @NotNull StickerContentFilter stickerContentFilter, @NotNull jl.a_2 presenter, @NotNull Navigator navigator, @NotNull StickerComponent stickerComponent, @NotNull Schedulers2 schedulers, @NotNull qo.a0_2 mainScope) {
        super(editor, stickerContentFilter, presenter, navigator, lifecycleOwner);
        this.mainScope = mainScope;
        ButtonNotificationHandler buttonNotificationHandler = new ButtonNotificationHandler(context, lifecycleOwner, this, "Stickers", new NotificationCheck(1, null));
        setIconResId(R.drawable.mocha_vibes_stickers);
        setLabelResId(R.string.mocha_vibes_stickers_label);
        contentDescription = "stickers";
        ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(new StickerLifecycleObserver(this, stickerComponent, schedulers));
        // The handler's logging and registration come only after the panel's icon, label and its
        // own observer are in place.
        buttonNotificationHandler.log("start");
        ((LifecycleListenerRegistry) buttonNotificationHandler.lifecycleOwner).addLifecycleListener(buttonNotificationHandler.lifecycleObserver);
    }

    /** Re-evaluates the button against the field and hides it while there are no packs. */
    public final void updateVisibility() {
        refresh();
        if (!hasPacks) {
            // The highlight is cleared after refresh, so whatever refresh set, a panel with no
            // packs ends up unhighlighted.
            setHighlighted(false);
        }
    }
}
