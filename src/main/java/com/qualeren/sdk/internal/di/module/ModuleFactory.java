/*
 * Builds one kind of SDK object per instance: kind, fixed at construction, picks the branch that
 * get runs. Kinds 0, 5, 6 and 8 return a fresh object with nothing set. Kinds 1, 2, 4 and 7 also
 * read CursorUtils.framework and copy providers or values from it into the new object. Kind 3
 * returns a shared dispatcher field instead of building anything. Each get call builds anew, so
 * callers wanting one instance must cache it.
 */
package com.qualeren.sdk.internal.di.module;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.ime.ImeController;
import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;
import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository;
import com.qualeren.sdk.internal.repository.banners.BannerStore;
import com.qualeren.sdk.internal.repository.clientconfig.ClientConfigStore;
import com.qualeren.sdk.internal.repository.ime.ImeContextResolver;
import com.qualeren.sdk.internal.repository.keyboardthemes.KeyboardThemesRepository;
import com.qualeren.sdk.internal.repository.location.LocationState;
import com.qualeren.sdk.internal.repository.monetisation.LinkHolder;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.internal.repository.search.SearchManager;

import app.keyboard.KeyboardComponents;
import app.proxy.CursorUtils;

import app.util.h_2;

import jk.g0_2;

import ll.c_2;

import app.sdk.SdkUtils;


public final class ModuleFactory implements c_2 {

	public final SdkUtils module;
	public final int kind;

	public ModuleFactory(SdkUtils module, int i) {
		this.kind = i;
		this.module = module;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return new AdvertsRepository();
			case 1: {
				BannerStore store = new BannerStore();
				KeyboardComponents framework = CursorUtils.framework;
				// CursorUtils.framework is read on every get, so it must be set before this
				// kind is requested; when it is null, get throws instead of returning.
				if (framework == null) {
					h_2.O("framework");
					throw null;
				}
				store.database = (MochaDatabaseProvider) framework.dbProvider;
				store.dataStore = (com.squareup.moshi.Moshi) framework.gifsProvider;
				return store;
			}
			case 2: {
				ClientConfigStore store = new ClientConfigStore();
				KeyboardComponents framework = CursorUtils.framework;
				// Same framework requirement as kind 1: a null framework throws before the store
				// is returned.
				if (framework == null) {
					h_2.O("framework");
					throw null;
				}
				store.configValues = framework.getDataStore();
				// The provider's result is cast, so a provider supplying another type throws
				// ClassCastException here.
				store.settingsStore = (ClientPreferences) framework.clientPreferencesProvider.get();
				return store;
			}
			case 3: {
				xo.c_2 dispatcher = qo.j0_2.b;
				sg.a_2.U(dispatcher);
				// Returns whatever qo.j0_2.b holds at call time, not a new object.
				return dispatcher;
			}
			case 4: {
				ImeContextResolver resolver = new ImeContextResolver();
				KeyboardComponents framework = CursorUtils.framework;
				if (framework == null) {
					h_2.O("framework");
					throw null;
				}
				resolver.imeContext = (com.qualeren.sdk.internal.framework.ime.ImeContext) framework.imeContextProvider.get();
				return resolver;
			}
			case 5:
				return new KeyboardThemesRepository();
			case 6:
				return new LocationState();
			case 7: {
				LinkHolder holder = new LinkHolder();
				KeyboardComponents framework = CursorUtils.framework;
				if (framework == null) {
					h_2.O("framework");
					throw null;
				}
				holder.link = (SignedLinkBuilder) framework.linkBuilderProvider.get();
				// ensureReady runs on every kind-7 request, after the link builder has been taken
				// from its provider.
				framework.ensureReady();
				return holder;
			}
			case 8:
				return new QuickLinksRepository();
			// Any kind outside 0 to 8, such as 9 or -1, ends here and yields a SearchManager.
			default:
				return new SearchManager();
		}
	}
}
