/*
 * Returns one search-feature dependency per instance, picked by the id fixed at construction. Id 0
 * gives the above-keyboard advert config from the adverts SDK, 1 a new SearchImpressions, 2 a
 * dispatcher, 3 the native ad loader from the AdMob plugin component, and any other id the UMP
 * consent configuration. Nothing is cached in this class, so every get call repeats the lookup and
 * id 1 yields a fresh object each time.
 */
package com.qualeren.sdk.search.internal.di;

import app.proxy.AdmobPluginComponent;
import app.proxy.AdmobPluginComponentKt;
import app.ads.NativeAdLoader;
import app.module.SearchModule;
import app.emojipicker.AdvertsComponent;
import app.emojipicker.SdkComponents;
import app.emojipicker.UmpComponent;

import com.qualeren.sdk.adverts.AboveKeyboardAdvert;
import com.qualeren.sdk.adverts.MochaAdvertsSdk;
import com.qualeren.sdk.search.internal.impressions.SearchImpressions;
import com.qualeren.sdk.ump.di.UmpModule;

import ll.c_2;
import ll.e_2;

/**
 * Supplies one of the search feature's dependencies, chosen by id.
 */
public final class SearchDependencyFactory implements c_2 {
    public final int injectedId;
    public final SearchModule host;

    public SearchDependencyFactory(SearchModule host, int injectedId) {
        this.injectedId = injectedId;
        this.host = host;
    }

    @Override
    public final Object get() {
        int id = injectedId;
        switch (id) {
            case 0:
                {
                    // SdkComponents.adverts is read at call time, so it must already be set when
                    // this provider is first asked for a value, or the chained access throws.
                    AdvertsComponent adverts = SdkComponents.adverts;
                    AboveKeyboardAdvert nimbusAdAboveKbConfig = ((MochaAdvertsSdk) adverts.advertsSdk.get())
                            .getNimbusAdAboveKbConfig();
                    sg.a_2.U(nimbusAdAboveKbConfig);
                    return nimbusAdAboveKbConfig;
                }
            case 1:
                {
                    return new SearchImpressions();
                }
            case 2:
                {
                    xo.d_2 defaultDispatcher = qo.j0_2.a;
                    app.coroutines.jobs.n1_2 mainDispatcher = vo.p_2.a;
                    sg.a_2.U(mainDispatcher);
                    return mainDispatcher;
                }
            case 3:
                {
                    AdmobPluginComponent admobPluginComponent = AdmobPluginComponentKt.getAdmobPluginComponent();
                    // The native ad loader is fetched through the plugin component's
                    // contextHolder, used as a javax.inject.Provider, on every call.
                    NativeAdLoader nativeAdLoader = (NativeAdLoader) ((javax.inject.Provider) admobPluginComponent.contextHolder).get();
                    sg.a_2.U(nativeAdLoader);
                    return nativeAdLoader;
                }
            // The default branch covers id 4, the one SearchComponent uses, but it also catches
            // any unknown id, which gets the consent configuration as well.
            default:
                {
                    UmpComponent umpComponent = SdkComponents.umpComponent;
                    com.qualeren.sdk.ump.UmpConfiguration consent = ((UmpModule) umpComponent.umpProvider.get()).consent;
                    sg.a_2.U(consent);
                    return consent;
                }
        }
    }
}
