/*
 * Supplies the keyboard-side dependencies for one MochaIME, layered on the SDK-wide
 * MochaSdkComponent. The constructor wires three providers from the parent's context holder,
 * analytics and theme providers plus shared keys and the request pool. The getters read every
 * other part straight from the IME. createKeyboardView combines both sources to build the
 * expanded-buttons presenter, and mochaIme and parent are fixed at construction and shared by
 * every method.
 */
package app.di2;

import activation.collect.CollectUtils;
import analytics.Analytics;
import app.analytics.KeyboardAnalytics;
import app.analytics.impl.JarCheck;
import app.device2.ThreadPools;
import app.expanded.ButtonState;
import app.expanded.ExpandedButtonState;
import app.expanded.ExpandedButtonsBuilder;
import app.expanded.ExpandedButtonsFactory;
import app.expanded.ExpandedButtonsPresenter;
import inject.ContextHolder;
import app.inject.InstanceHolder;
import app.inject.Providers;
import app.keyboard.components.Editor;
import app.keyboard.components.KeysHandler;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.Toolbar;
import app.keyboard.components.ViewsHandler;
import app.keys.KeyFactory;
import app.repository.ThemeRepositoryAdapter;
import app.theme.ThemeProvider;
import app.util.Intrinsics;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;
import providers.ServiceFactory;

public final class ImeComponent implements ImeDependencies {
    public final ContextHolder buttonStateProvider;
    public final ContextHolder expandedStateProvider;
    public final ContextHolder keyboardAnalyticsProvider;
    public final MochaIME mochaIme;
    public final MochaSdkComponent parent;

    public ImeComponent(MochaSdkComponent mochaSdkComponent, MochaIME mochaIME) {
        this.parent = mochaSdkComponent;
        this.mochaIme = mochaIME;
        // The IME is wrapped in an InstanceHolder so it can be handed to a ServiceFactory the same
        // way the parent's context holder is.
        InstanceHolder imeHolder = InstanceHolder.create(mochaIME);
        ServiceFactory imeFactory = new ServiceFactory(imeHolder, 5);
        InstanceHolder contextHolder = mochaSdkComponent.contextHolder;
        ServiceFactory localStoreFactory = new ServiceFactory(contextHolder, 2);
        ContextHolder analyticsProvider = mochaSdkComponent.analyticsProvider;
        ContextHolder themeSourceProvider = mochaSdkComponent.themeSourceProvider;
        KeyFactory eventSubject = ModuleKeys.keyA;
        KeyFactory keyGProvider = ModuleKeys.keyG;
        KeyFactory keyHProvider = ModuleKeys.keyH;
        KeyFactory keyIProvider = ModuleKeys.keyI;
        KeyFactory requestPool = ThreadPools.requestPool;
        // JarCheck takes eleven positional arguments: context holder, analytics, IME factory,
        // theme source, keys A, G, H and I, local-store factory, request pool and 0. Swapping two
        // arguments of the same type would still compile.
        this.keyboardAnalyticsProvider = Providers.singleton(new JarCheck(contextHolder, analyticsProvider, imeFactory, themeSourceProvider, eventSubject, keyGProvider, keyHProvider, keyIProvider, localStoreFactory, requestPool, 0));
        // Both expanded-button states come from shared static ExpandedButtonsFactory values, so
        // every ImeComponent wraps the same two factories.
        this.buttonStateProvider = Providers.singleton(ExpandedButtonsFactory.buttonState);
        this.expandedStateProvider = Providers.singleton(ExpandedButtonsFactory.expandedState);
    }

    /**
     * Builds a new presenter on every call. themeSourceProvider is read twice, once as the
     * builder's ThemeProvider and once for the ThemeRepositoryAdapter. The views handler,
     * lifecycle owner and navigator are fetched from the IME through the getters below at call
     * time.
     */
    public final ExpandedButtonsPresenter createKeyboardView() {
        return new ExpandedButtonsPresenter((ButtonState) this.buttonStateProvider.get(), new ExpandedButtonsBuilder(this.parent.context, (ThemeProvider) this.parent.themeSourceProvider.get(), new ThemeRepositoryAdapter((ThemeProvider) this.parent.themeSourceProvider.get())), this.parent.context, getViewsHandler(), getLifecycleOwner(), getNavigator(), (ExpandedButtonState) this.expandedStateProvider.get(), (Analytics) this.parent.analyticsProvider.get(), (KeyboardAnalytics) this.keyboardAnalyticsProvider.get());
    }

    @Override
    public final Editor getEditor() {
        // Unlike the other IME-backed getters, this goes through ServiceFactory.requireEditor
        // rather than a getter on MochaIME.
        return ServiceFactory.requireEditor(this.mochaIme);
    }

    @Override
    public final ImeLanguagesProvider getImeLanguagesProvider() {
        // Same pattern as the getters below: check the stored IME, ask it for the part, pass the
        // result through CollectUtils.checkProvided, and return it. Nothing is cached, so each
        // call asks the IME again.
        MochaIME mochaIME = this.mochaIme;
        Intrinsics.checkParameterNotNull(mochaIME, "mochaIME");
        ImeLanguagesProvider imeLanguagesProvider = mochaIME.getImeLanguagesProvider();
        CollectUtils.checkProvided(imeLanguagesProvider);
        return imeLanguagesProvider;
    }

    @Override
    public final KeyboardAnalytics getKeyboardAnalytics() {
        // The only getter backed by a provider built in the constructor rather than by the IME.
        return (KeyboardAnalytics) this.keyboardAnalyticsProvider.get();
    }

    @Override
    public final KeysHandler getKeysHandler() {
        MochaIME mochaIME = this.mochaIme;
        Intrinsics.checkParameterNotNull(mochaIME, "mochaIME");
        KeysHandler keysHandler = mochaIME.getKeysHandler();
        CollectUtils.checkProvided(keysHandler);
        return keysHandler;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        MochaIME mochaIME = this.mochaIme;
        Intrinsics.checkParameterNotNull(mochaIME, "mochaIME");
        LifecycleOwner lifecycleOwner = mochaIME.getLifecycleOwner();
        CollectUtils.checkProvided(lifecycleOwner);
        return lifecycleOwner;
    }

    @Override
    public final Navigator getNavigator() {
        MochaIME mochaIME = this.mochaIme;
        Intrinsics.checkParameterNotNull(mochaIME, "mochaIME");
        Navigator navigator = mochaIME.getNavigator();
        CollectUtils.checkProvided(navigator);
        return navigator;
    }

    @Override
    public final RichInputMethodManager getRichInputMethodManager() {
        MochaIME mochaIME = this.mochaIme;
        Intrinsics.checkParameterNotNull(mochaIME, "mochaIME");
        RichInputMethodManager richInputMethodManager = mochaIME.getRichInputMethodManager();
        CollectUtils.checkProvided(richInputMethodManager);
        return richInputMethodManager;
    }

    @Override
    public final Toolbar getToolbar() {
        MochaIME mochaIME = this.mochaIme;
        Intrinsics.checkParameterNotNull(mochaIME, "mochaIME");
        Toolbar toolbar = mochaIME.getToolbar();
        CollectUtils.checkProvided(toolbar);
        return toolbar;
    }

    @Override
    public final ViewsHandler getViewsHandler() {
        MochaIME mochaIME = this.mochaIme;
        Intrinsics.checkParameterNotNull(mochaIME, "mochaIME");
        ViewsHandler viewsHandler = mochaIME.getViewsHandler();
        CollectUtils.checkProvided(viewsHandler);
        return viewsHandler;
    }
}
