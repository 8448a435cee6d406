/*
 * A small callable whose c() does one of three jobs, chosen by kind. Kind 0 pastes the editor's
 * clipboard text, if there is any, and closes the toolbar clipboard. Kind 1 returns the set that
 * AdResult.pluginsFactory builds for the IME. Any other kind returns the IME's keyboard plugins
 * joined with a newly built search-widget presenter and ad-overlay presenter. Both presenter
 * builds read the IME's imeComponent, which must be set before c() runs.
 */
package app.keyboard.components;

import ads.overlay.AdOverlayPresenter;

import app.admob.AdmobAdView;
import app.admob.AdClickListeners;
import banner.BannerAdController;
import app.di2.ImeDependencies;
import app.di2.ImeComponent;
import app.network.NetworkObserver;
import app.quicklinks.QuickLinksPlugin;
import app.search.SearchWidgetPresenter;

import com.qualeren.keyboard.framework.MochaIME;

import ime.EditorImpl;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import providers.ServiceFactory;

public final class ImeSetupLambda extends am.l_2 implements zl.a_2 {
    /**
     * Selects the branch in both c() and collectPlugins(). Kind 0 is handled only in c(), so
     * collectPlugins treats it like any other value except 1.
     */
    public final int kind;
    public final MochaIME ime;

    public ImeSetupLambda(MochaIME mochaIME, int i) {
        super(0);
        this.kind = i;
        this.ime = mochaIME;
    }

    /**
     * For kinds other than 1, this builds new presenter, ad view, quick-links and banner objects
     * on every call, because nothing is cached.
     */
    public final Set collectPlugins() {
        switch (this.kind) {
            case 1:
                zl.n_2 callback = AdResult.callback;
                MochaIME mochaIME2 = this.ime;
                gg.h_2.i(mochaIME2, "components");
                return (Set) AdResult.pluginsFactory.invoke(mochaIME2);
            default:
                MochaIME mochaIME3 = this.ime;
                Set keyboardPlugins = mochaIME3.getKeyboardPlugins();
                Object[] extraPlugins = new Object[2];
                ImeDependencies component = mochaIME3.imeComponent;
                // A missing imeComponent stops the method here: if gg.h_2.O returns, throw null
                // raises a NullPointerException.
                if (component == null) {
                    gg.h_2.O("imeComponent");
                    throw null;
                }
                ImeComponent imeComponent = (ImeComponent) component;
                SearchWidgetPresenter searchPresenter = new SearchWidgetPresenter(ServiceFactory.requireEditor(imeComponent.mochaIme), imeComponent.getViewsHandler(), imeComponent.parent.context, imeComponent.getNavigator());
                int i2 = 0;
                extraPlugins[0] = searchPresenter;
                ImeDependencies component2 = mochaIME3.imeComponent;
                if (component2 == null) {
                    gg.h_2.O("imeComponent");
                    throw null;
                }
                ImeComponent imeComponent2 = (ImeComponent) component2;
                // The overlay presenter gets the network observer and the click-listener registry
                // from the parent component's providers. It also gets its own new AdmobAdView,
                // QuickLinksPlugin and BannerAdController.
                AdOverlayPresenter overlayPresenter = new AdOverlayPresenter(ServiceFactory.requireEditor(imeComponent2.mochaIme), imeComponent2.getViewsHandler(), imeComponent2.parent.context, imeComponent2.getNavigator(), (NetworkObserver) imeComponent2.parent.networkObserverProvider.get(), new AdmobAdView(imeComponent2.getViewsHandler(), imeComponent2.parent.context, imeComponent2.parent.config, (AdClickListeners) imeComponent2.parent.listenerRegistryProvider.get()), new QuickLinksPlugin(imeComponent2.parent.context), new BannerAdController(imeComponent2.parent.context));
                extraPlugins[1] = overlayPresenter;
                // The LinkedHashSet keeps the search presenter ahead of the overlay presenter and
                // drops duplicates, and the loop skips null slots.
                Collection<Object> collected = new LinkedHashSet<>();
                while (i2 < 2) {
                    Object it = extraPlugins[i2];
                    if (it != null) {
                        collected.add(it);
                    }
                    i2++;
                }
                return ol.h0_2.T1(keyboardPlugins, collected);
        }
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                MochaIME mochaIME = this.ime;
                String clipboardData = ((EditorImpl) mochaIME.getEditor()).clipboardText();
                // Text is inserted only when clipboardText() returns non-null, but both clipboard
                // flags below are cleared in either case.
                if (clipboardData != null) {
                    ((EditorImpl) mochaIME.getEditor()).insertText(clipboardData);
                }
                mochaIME.showToolbarClipboard = false;
                ((EditorImpl) mochaIME.getEditor()).clipboardOpen = false;
                return nl.r_2.a;
            case 1:
                return collectPlugins();
            default:
                return collectPlugins();
        }
    }
}
