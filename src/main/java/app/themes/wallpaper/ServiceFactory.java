/*
 * Builds one of twelve object types on each get call, chosen by kind, from four suppliers read in
 * first-to-fourth order. In every case except kind 3, all four get calls run before the
 * constructor, and each result is cast by position to that constructor's parameter type. The
 * suppliers given to a factory must therefore match its kind's parameter order; otherwise the cast
 * throws ClassCastException. Kind 3 is the exception: it does not call get on the second supplier,
 * and it configures the emoji presenter after constructing it. A new object is built on every
 * call.
 */
package app.themes.wallpaper;

import app.styles.AbcBarStyles;
import app.admob.TimeProvider;
import app.ads.AdLoaderWrapper;
import app.ads.NativeAdLoader;
import app.assistant.ChatRepository3;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.ViewsHandler;
import app.core.Optional;
import app.core.Schedulers2;
import app.emojipicker.EmojiBottomSection;
import app.emojipicker.EmojiGridView;
import app.emojipicker.EmojiKeyboardPresenter;
import app.emojipicker.EmojiRenderConfig;
import app.di4.ErrorHandler;
import app.network.NetworkMonitor;
import app.network.NetworkObserver;
import app.quicklinks.QuickLinksSource;
import app.mivilor.FilterBindingComponent;
import app.mivilor.MiviLorDependencies;
import app.mivilor.MiviLorStyles;
import storage.ItemStorage;
import app.di2.ThemeSourceHolder;
import app.tracking.AnalyticsHolder;
import app.util.WallpapersViewModel;

import com.qualeren.sdk.gifs.MochaGifsSdk;
import com.qualeren.sdk.gifs.internal.TenorApi;
import com.qualeren.sdk.gifs.internal.LocaleSources;
import com.qualeren.sdk.gifs.internal.TenorAdLoader;
import com.qualeren.sdk.internal.framework.api.BaseUrls;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;
import com.qualeren.sdk.internal.framework.security.SignerHolder;
import com.qualeren.sdk.search.internal.SearchStateHolder;
import com.qualeren.sdk.search.internal.recents.RecentSearchesCallback;
import com.qualeren.sdk.search.internal.state.SearchStateFactory;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import com.jalbedor.tappatext.data.db.JalbedorTextDatabase;

import app.coroutines.jobs.w_2;

import android.content.Context;

public final class ServiceFactory implements inject.ContextHolder {
	/**
	 * Values 0 to 10 select an explicit case; any other value, including negatives, builds a
	 * ChatRepository3.
	 */
	public final int kind;
	/**
	 * What each supplier must return depends on kind: for example, firstProvider must give a
	 * Context for kind 0, a Schedulers2 for kind 1 and an Editor for kind 3.
	 */
	public final ml.a_2 firstProvider;
	public final ml.a_2 secondProvider;
	public final ml.a_2 thirdProvider;
	public final ml.a_2 fourthProvider;

	public ServiceFactory(
		ml.a_2 firstProvider,
		ml.a_2 secondProvider,
		ml.a_2 thirdProvider,
		ml.a_2 fourthProvider,
		int kind
	) {
		super();
		this.kind = kind;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0: {
				// The suppliers are read before construction in a fixed order, so any side effects
				// they have happen first to fourth.
				Object context = this.firstProvider.get();
				Object networkObserver = this.secondProvider.get();
				Object errorPresenter = this.thirdProvider.get();
				Object schedulers = this.fourthProvider.get();

				return new WallpaperPresenter(
					(Context) context,
					(NetworkObserver) networkObserver,
					(ErrorHandler) errorPresenter,
					(Schedulers2) schedulers
				);
			}
			case 1: {
				Object schedulers = this.firstProvider.get();
				Object networkMonitor = this.secondProvider.get();
				Object errorPresenter = this.thirdProvider.get();
				Object themeSourceHolder = this.fourthProvider.get();

				return new WallpapersViewModel(
					(Schedulers2) schedulers,
					(NetworkMonitor) networkMonitor,
					(ErrorHandler) errorPresenter,
					(ThemeSourceHolder) themeSourceHolder
				);
			}
			case 2: {
				// Kind 8 takes the NativeAdLoader built by this case as its third argument.
				Object adLoaderWrapper = this.firstProvider.get();
				Object admobConfig = this.secondProvider.get();
				Object analyticsHolder = this.thirdProvider.get();
				Object optional = this.fourthProvider.get();

				return new NativeAdLoader(
					(AdLoaderWrapper) adLoaderWrapper,
					(TimeProvider) admobConfig,
					(AnalyticsHolder) analyticsHolder,
					(Optional) optional
				);
			}
			case 3: {
				Editor editor = (Editor) this.firstProvider.get();
				// ll.b_2.c is read into a local here, and that local does not appear anywhere else
				// in this case.
				Object uninitialized = ll.b_2.c;
				// null check
				this.secondProvider.getClass();
				// Here the second supplier goes into an InjectionFactory with the argument 2, and
				// whatever ll.b_2.a returns becomes the presenter argument. get is never called on
				// the second supplier.
				jl.a_2 presenter = ll.b_2.a(new injection.InjectionFactory(this.secondProvider, 2));
				Navigator navigator = (Navigator) this.thirdProvider.get();
				LifecycleOwner lifecycleOwner = (LifecycleOwner) this.fourthProvider.get();

				// Unlike the other cases, this object is still modified after its constructor
				// returns, before it is handed out.
				EmojiKeyboardPresenter emojiKeyboardPresenter =
					new EmojiKeyboardPresenter(editor, presenter, navigator, lifecycleOwner);
				// refresh runs with disabled already false, but before key, icon and label are
				// assigned.
				emojiKeyboardPresenter.disabled = false;
				emojiKeyboardPresenter.refresh();
				emojiKeyboardPresenter.key = "emoji";
				// The drawable and string ids come from the keyboard theme's generated R class, so
				// renaming those resources breaks this case at compile time.
				emojiKeyboardPresenter.setIconResId(R.drawable.mocha_vibes_emoji);
				emojiKeyboardPresenter.setLabelResId(R.string.mocha_vibes_emoji_label);
				return emojiKeyboardPresenter;
			}
			case 4: {
				Object context = this.firstProvider.get();
				Object viewsHandler = this.secondProvider.get();
				Object bottomSection = this.thirdProvider.get();
				Object renderConfig = this.fourthProvider.get();

				return new EmojiGridView(
					(Context) context,
					(ViewsHandler) viewsHandler,
					(EmojiBottomSection) bottomSection,
					(EmojiRenderConfig) renderConfig
				);
			}
			case 5: {
				Object abcBarStyles = this.firstProvider.get();
				Object miviLorStyles = this.secondProvider.get();
				Object context = this.thirdProvider.get();
				Object filterBindingComponent = this.fourthProvider.get();

				return new MiviLorDependencies(
					(AbcBarStyles) abcBarStyles,
					(MiviLorStyles) miviLorStyles,
					(Context) context,
					(FilterBindingComponent) filterBindingComponent
				);
			}
			case 6: {
				// The first supplier must produce a String here, passed to MochaGifsSdk as its
				// first constructor argument.
				Object key = this.firstProvider.get();
				Object tenorAdLoader = this.secondProvider.get();
				Object gifsApi = this.thirdProvider.get();
				Object localeSources = this.fourthProvider.get();

				return new MochaGifsSdk(
					(String) key,
					(TenorAdLoader) tenorAdLoader,
					(TenorApi) gifsApi,
					(LocaleSources) localeSources
				);
			}
			case 7: {
				// All four casts go to types from the SDK's internal framework packages; the cast
				// order fixes which supplier feeds which constructor parameter.
				Object clientConfigHolder = this.firstProvider.get();
				Object signerHolder = this.secondProvider.get();
				Object clientPreferences = this.thirdProvider.get();
				Object baseUrls = this.fourthProvider.get();

				return new SignedLinkBuilder(
					(ClientConfigHolder) clientConfigHolder,
					(SignerHolder) signerHolder,
					(ClientPreferences) clientPreferences,
					(BaseUrls) baseUrls
				);
			}
			case 8: {
				// Kind 9 builds the SearchViewModel type that this case takes as its first
				// argument.
				Object searchViewModel = this.firstProvider.get();
				Object searchStateFactory = this.secondProvider.get();
				Object nativeAdLoader = this.thirdProvider.get();
				Object networkObserver = this.fourthProvider.get();

				return new SearchStateHolder(
					(SearchViewModel) searchViewModel,
					(SearchStateFactory) searchStateFactory,
					(NativeAdLoader) nativeAdLoader,
					(NetworkObserver) networkObserver
				);
			}
			case 9: {
				Object recentSearchesCallback = this.firstProvider.get();
				Object quickLinksSource = this.secondProvider.get();
				// The third supplier must produce a kotlinx.coroutines.CoroutineDispatcher; the
				// default case casts its third supplier the same way.
				Object dispatcher = this.thirdProvider.get();
				Object clientPreferences = this.fourthProvider.get();

				return new SearchViewModel(
					(RecentSearchesCallback) recentSearchesCallback,
					(QuickLinksSource) quickLinksSource,
					(kotlinx.coroutines.CoroutineDispatcher) dispatcher,
					(ClientPreferences) clientPreferences
				);
			}
			case 10: {
				// The local names do not fix the required types; the casts below do, so these
				// suppliers must yield ApiService, Analytics, PreferencesSyncManager and jk.g0_2
				// in that order.
				Object liveScoreSource = this.firstProvider.get();
				Object liveScoreMapper = this.secondProvider.get();
				Object liveScoreCache = this.thirdProvider.get();
				Object liveScoreSchedulers = this.fourthProvider.get();

				// The AI text assistant's backend caller (the clipboard hub's session manager).
				return new api.RemoteApiCaller(
					(api.ApiService) liveScoreSource,
					(analytics.Analytics) liveScoreMapper,
					(app.preferences.PreferencesSyncManager) liveScoreCache,
					(jk.g0_2) liveScoreSchedulers
				);
			}
			default: {
				// Reached for every kind outside 0 to 10, so a mistyped kind silently yields a
				// ChatRepository3 whose casts then check the suppliers.
				Object database = this.firstProvider.get();
				Object context = this.secondProvider.get();
				Object dispatcher = this.thirdProvider.get();
				Object itemStorage = this.fourthProvider.get();

				return new ChatRepository3(
					(JalbedorTextDatabase) database,
					(Context) context,
					(kotlinx.coroutines.CoroutineDispatcher) dispatcher,
					(ItemStorage) itemStorage
				);
			}
		}
	}
}
