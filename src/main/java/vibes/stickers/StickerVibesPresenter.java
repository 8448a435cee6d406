/*
 * Supplies the sticker tab's search item and content sources to BaseVibesPresenter. The
 * constructor builds one search item from a tinted add-packs icon, the search hint, a span count
 * resource and a cell height, and getValue returns that same instance each time. loadVibes
 * delegates to the SDK, search yields null, and createVibesObservable maps its source's items
 * through DISCARD_RESULT. onShown switches an attached screen's content preview to stickers.
 */
package vibes.stickers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import analytics.Analytics;
import kotlin.coroutines.Continuation;
import app.coroutines.jobs.IoDispatcher;
import app.core.Schedulers2;
import app.di4.ErrorHandler;
import app.emoji.PreviewContentType;
import app.emoji.SearchScreen;
import colors.ColorHelperKt;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.Toolbar;
import app.keyboard.components.ViewsHandler;
import app.keyboard.ui.ListenerRegistry;
import app.providers.ViewProvider;
import app.stickers.StickerComponent;
import resources.ResourceDrawablesKt;
import app.ui2.KeyboardBackgroundProvider;
import app.vibes2.BaseVibesPresenter;
import app.vibes2.VibeInserter;
import app.vibes2.VibeViewTypeParams;
import app.wiring.MappingFunction;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sticker tab presenter. The search item is built once here and reused by every getValue
 * call.
 */
public final class StickerVibesPresenter extends BaseVibesPresenter {
    public final VibeViewTypeParams searchItem;
    @NotNull
    public final StickerComponent vibesRepo;
    @NotNull
    public final Vibe.Type vibesType = Vibe.Type.STICKER;

    public StickerVibesPresenter(@NotNull kotlinx.coroutines.CoroutineDispatcher ioDispatcher, @NotNull Context context, @NotNull Toolbar toolbar, @NotNull Editor editor, @NotNull LifecycleOwner lifecycleOwner, @NotNull Schedulers2 schedulers, @NotNull Navigator navigator, @NotNull ErrorHandler errorHandler, @NotNull ViewsHandler viewsHandler, @NotNull StickerVibesPanel stickerVibesPanel, @NotNull KeyboardBackgroundProvider keyboardBackgroundProvider, @NotNull StickerComponent stickerComponent, @NotNull StickerContentFilter stickerContentFilter, @NotNull VibeInserter vibeInserter, @NotNull javax.inject.Provider provider, @NotNull Analytics analytics, @NotNull ListenerRegistry listenerRegistry, @NotNull NimbusFullscreenAdvert nimbusFullscreenAdvert) {
        super(ioDispatcher, context, toolbar, editor, lifecycleOwner, schedulers, navigator, errorHandler, viewsHandler, stickerVibesPanel, keyboardBackgroundProvider, stickerContentFilter, vibeInserter, provider, analytics, listenerRegistry, nimbusFullscreenAdvert);
        this.vibesRepo = stickerComponent;
        int t = keyboardBackgroundProvider.getCurrentStyle().getTextColor();
        // Half of the style colour's alpha.
        int tint = ColorHelperKt.withAlpha(t, (int) (Color.alpha(t) * 50 * 0.01F));
        Context styleContext = keyboardBackgroundProvider.context;
        Drawable drawable = ResourceDrawablesKt.getDrawable(styleContext, "context", styleContext, R.drawable.mocha_vibes_add_sticker_packs);
        // A tint of 0 leaves the drawable with its own colours.
        if (tint != 0) {
            drawable.setTint(tint);
        }
        // Cell height is the preview size plus the vertical margin above and below; with a 64 px
        // preview and 8 px margins this is 64 + 8 * 2 = 80.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_stickers_size)
                + context.getResources().getDimensionPixelSize(R.dimen.mocha_content_preview_gifs_stickers_vertical_margin) * 2;
        // The hint and span count are passed as resource ids, not resolved values.
        this.searchItem = new VibeViewTypeParams(drawable, null, false, R.string.mocha_vibes_stickers_search_hint,
                R.integer.mocha_vibes_stickers_span_count, dimensionPixelSize);
    }

    @Override
    @Nullable
    public Object search(@NotNull CharSequence charSequence, @NotNull Continuation continuation) {
        // Returns null for every query without touching the continuation.
        return null;
    }

    @Override
    @NotNull
    public Object getValue() {
        return this.searchItem;
    }

    @Override
    @NotNull
    public Observable createVibesObservable() {
        Observable observable = Observable.create(new com.google.firebase.messaging.p_2());
        // The mapping uses RetryPolicy.DISCARD_RESULT, whose invoke returns Unit.INSTANCE for any
        // input.
        return observable.map(new MappingFunction(10, RetryPolicy.DISCARD_RESULT));
    }

    @Override
    @Nullable
    public Object loadVibes(@NotNull Continuation continuation) {
        // Passes the sticker type and the caller's continuation to the SDK's Vibes() object and
        // returns that call's result.
        return MochaSdk.Vibes().a(this.vibesType, continuation);
    }

    @Override
    public void onShown() {
        SearchScreen searchScreen = this.screen;
        // With no screen set, nothing is changed.
        if (searchScreen != null) {
            searchScreen.setupContentPreview(PreviewContentType.STICKERS);
        }
    }

    @Override
    @NotNull
    public final Vibe.Type getScreenType() {
        // Always STICKER, since vibesType is final and set at its declaration.
        return this.vibesType;
    }
}
