/*
 * The GIF entry of the vibes panel. It sets its icon, label and key, then attaches a
 * FeatureLifecycleObserver to the lifecycle so its work follows start and stop. The observer uses
 * mainScope for the start routine and analyticsTimer for registration with the sync status.
 */
package app.vibes3;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.di2.ThemeSourceHolder;
import app.factory.LazyProvider;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.vibes2.VibeEditorBase;

import app.util.h_2;

import dagger.Lazy;

import app.coroutines.jobs.a0_2;

public final class GifsViewModel extends VibeEditorBase {
    public final kotlinx.coroutines.CoroutineScope mainScope;
    public final LazyProvider analyticsTimer;

    public GifsViewModel(Editor editor, LifecycleOwner lifecycleOwner, GifsPanelAdapter vibesCapabilityResolver, Lazy presenter, Navigator navigator, ThemeSourceHolder mochaSyncStatusContext, kotlinx.coroutines.CoroutineScope mainScope) {
        super(editor, vibesCapabilityResolver, presenter, navigator, lifecycleOwner);
        h_2.i(editor, "editor");
        h_2.i(lifecycleOwner, "lifecycleOwner");
        h_2.i(vibesCapabilityResolver, "vibesCapabilityResolver");
        h_2.i(presenter, "presenter");
        h_2.i(navigator, "navigator");
        h_2.i(mochaSyncStatusContext, "mochaSyncStatusContext");
        h_2.i(mainScope, "mainScope");
        this.mainScope = mainScope;
        // Created once per view model. The observer registers and unregisters this same object, so
        // replacing it between start and stop would leave the first one registered.
        this.analyticsTimer = new LazyProvider(this, 14);
        this.setIconResId(R.drawable.mocha_vibes_gifs);
        this.setLabelResId(R.string.mocha_vibes_gifs_label);
        this.key = "gifs";
        // The lifecycle owner must also be a LifecycleListenerRegistry, or the cast that follows
        // throws. The registry then holds the observer, and through it this view model.
        FeatureLifecycleObserver observer = new FeatureLifecycleObserver(this, mochaSyncStatusContext);
        ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(observer);
    }
}
