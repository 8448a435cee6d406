/*
 * Builds the state object for a content toolbar button by wiring the shared app component, the
 * keyboard components and a service module. It then configures a Retrofit client and combines that
 * client with the repository factory's cache into a components object. Finally it returns a
 * presenter built from all of these. Two builder objects serve only as holders: their fields are
 * set and then read back with casts, so each cast fails at run time if a field has another type.
 * The button's content types flow three ways: into the base URL filter, into the events-source
 * string and straight into the presenter.
 */
package com.qualeren.keyboard.miviLor

import app.scope.SdkComponent as AppComponent
import app.scope.AppScope
import android.content.Context
import androidx.annotation.Keep
import app.mivilor.MiviLorApiConfig
import app.mivilor.MiviLorInfoItemData
import app.mivilor.MiviLorPresenter2
import app.mivilor.MiviLorRepoFactory
import app.mivilor.MiviLorComponents
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient
import com.qualeren.sdk.events.internal.data.EventsSourceBuilder
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import com.jalbedor.buttons.ToolbarButtonAdapter
import app.di2.MochaSdkComponent as AppComponentImpl
import app.di3.ServiceModule
import java.util.Objects
import jl.ContentSource
import ll.ContextLink
import app.sdk.SdkUtils
import javax.inject.Provider
import app.keyboard.components.ButtonState
import app.keyboard.components.KeyboardComponents
import app.keyboard.components.LifecycleOwner
import app.keyboard.components.Navigator
import app.di2.MochaSdkComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import activation.collect.Requirements
import app.mivilor.model.ItemType
import app.sdk.platformFromName

@Keep
class MiviLorButtonAdapter : ToolbarButtonAdapter<KeyboardComponents> {
    /**
     * Each name goes through platformFromName and the results are put into a set, so names mapping
     * to the same ItemType collapse into one entry; a null list gives an empty set.
     */
    private fun List<String>?.getMiviLorContentTypes(): Set<ItemType> =
        this?.map { platformFromName(it) }?.toSet() ?: emptySet()

    override fun create(context: Context, components: KeyboardComponents, button: KeyboardToolbarButton): ButtonState {
        val sdkComponent = MiviLorGraphBuilder()
        sdkComponent.appComponent = AppScope.privateInstance
        sdkComponent.components = components
        // ServiceModule is built from this helper, the keyboard components and the app component;
        // its serviceProvider and viewModelProvider are read below.
        val cacheHelper = SdkUtils(0)
        val keyboardComponents = sdkComponent.components as KeyboardComponents
        val appComponent = sdkComponent.appComponent as AppComponent
        val sdkModule = ServiceModule(cacheHelper, keyboardComponents, appComponent)
        // The cast to the implementation type is needed to reach the Android context, and it
        // throws ClassCastException if the app scope holds another component type.
        val androidContext = (appComponent as AppComponentImpl).context
        // The context, lifecycle owner and navigator are each passed to Requirements.checkProvided
        // before they are put into the holder.
        Requirements.checkProvided(androidContext)
        val lifecycleOwner = keyboardComponents.lifecycleOwner
        Requirements.checkProvided(lifecycleOwner)
        // Objects.requireNonNull throws NullPointerException when serviceProvider is null; the
        // ContextLink is later used as a Provider whose get() yields the ContentSource.
        val contextHolder = ContextLink(Objects.requireNonNull(sdkModule.serviceProvider))
        val navigator = keyboardComponents.navigator
        Requirements.checkProvided(navigator)
        // The repository factory supplies both the API config used for the HTTP client and the
        // cache handed to MiviLorComponents.
        val miviLorRepoFactory = sdkModule.viewModelProvider.get() as MiviLorRepoFactory

        val eventsSourceBuilder = MiviLorButtonBuilder()
        eventsSourceBuilder.context = androidContext
        eventsSourceBuilder.lifecycleOwner = lifecycleOwner
        eventsSourceBuilder.contentSourceProvider = contextHolder
        eventsSourceBuilder.navigator = navigator
        eventsSourceBuilder.repoFactory = miviLorRepoFactory
        val contentTypes = button.contentTypes.getMiviLorContentTypes()
        // Nothing is excluded here; the empty set still feeds the URL filter and the events-source
        // string.
        val excludedTypes = emptySet<ItemType>()
        val titleResId = button.get(context, R.string.mocha_social_hub_title)

        val sourceContext = eventsSourceBuilder.context as Context
        val sourceLifecycleOwner = eventsSourceBuilder.lifecycleOwner as LifecycleOwner
        // The stored ContextLink is called through the Provider interface here, and the result
        // must be a ContentSource.
        val contentSource = (eventsSourceBuilder.contentSourceProvider as Provider<*>).get() as ContentSource
        val sourceNavigator = eventsSourceBuilder.navigator as Navigator
        val repoFactory = eventsSourceBuilder.repoFactory as MiviLorRepoFactory
        val apiConfig = repoFactory.apiConfig
        // OkHttp runs application interceptors in the order they were added, so the primary
        // interceptor sees each request before the secondary one.
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.addInterceptor(apiConfig.primaryInterceptor)
        httpClientBuilder.addInterceptor(apiConfig.secondaryInterceptor)
        // The included list wins over the excluded one: a non-empty included string X gives the
        // path "include/X/<campaignId>/", and with both strings empty the path is
        // "all/<campaignId>/".
        val included = MiviLorApiConfig.joinTypes(contentTypes)
        val excluded = MiviLorApiConfig.joinTypes(excludedTypes)
        // The base URL path selects the content filter: included types, excluded types or everything
        val filter = if (included.length > 0) {
            "include/$included"
        } else if (excluded.length > 0) {
            "exclude/$excluded"
        } else {
            "all"
        }
        // The base URL ends with "/", which Retrofit requires; Gson converts response bodies, and
        // the RxJava2 adapter lets the API interface return Rx types.
        val client = Retrofit.Builder()
            .baseUrl("https://api.content-hub.example/$filter/${apiConfig.campaignInfo.campaignId}/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClientBuilder.build())
            .build()
            .create(MiviLorApiClient::class.java)
        // The fetcher reads apiClient and cache from this object.
        val repository = MiviLorComponents(client, repoFactory.cache as app.nordarel.MiviLorRepository, SdkUtils(0))
        // Sets print with brackets. With no content types, this string is "MiviLor,[],[]".
        val eventsSource = "MiviLor," + contentTypes + "," + excludedTypes
        val contentData = MiviLorInfoItemData(titleResId)
        // The content types are passed again on their own, next to the events-source string that
        // already contains them.
        return MiviLorPresenter2(
            sourceContext,
            sourceLifecycleOwner,
            contentSource,
            sourceNavigator,
            repository,
            eventsSource,
            contentTypes,
            contentData
        )
    }
}
