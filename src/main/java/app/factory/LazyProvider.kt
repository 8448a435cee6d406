/*
 * Packs many unrelated deferred tasks into one callable object: kind selects the task and target
 * is the object that task works on. invoke switches on kind, casts target to the type that case
 * expects, and either builds a value inline or delegates to resolveAgent, runAction, createAdapter
 * or resolveInt, each of which switches on kind again. A kind must be paired with a target of the
 * matching type, or the cast throws ClassCastException when the provider is called. Kinds whose
 * work is a side effect return Unit, and any kind without its own case ends in runAction's else
 * branch.
 */
package app.factory

import ads.AdmobAdLoad
import app.admob.AdmobAdView
import com.google.firebase.messaging.h0_2
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import com.qualeren.sdk.Pack
import com.qualeren.sdk.internal.commons.SchedulerProvider
import com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme
import com.qualeren.sdk.internal.framework.data.ClientPreferences
import com.qualeren.sdk.internal.framework.data.StringPreference
import com.qualeren.sdk.internal.framework.database.DatabaseFactory
import com.qualeren.sdk.internal.framework.database.TaggedHolder
import com.qualeren.sdk.internal.repository.adverts.AdvertsCallback
import com.qualeren.sdk.internal.repository.adverts.TriggerUpdateCoroutine
import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository
import com.qualeren.sdk.internal.repository.keyboardthemes.KeyboardThemesRepository
import com.qualeren.sdk.search.internal.recents.RecentSearchesStore
import com.qualeren.sdk.sync.SyncWorker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import app.emojipicker.EmojiBottomSection
import app.screens.MainAppHomeFragment
import hubviews.HubWebViewClient
import hubviews.HubWebViewSource
import hubviews.HubYouTubeSource
import app.placeholder.PlaceholderUtils
import app.quicklinks.QuickLinksView
import screen.PresenterScreen
import app.mivilor.MiviLorPresenter
import app.util.WallpapersFragment
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlinx.coroutines.launch

/**
 * Neither target nor kind is checked at construction, so a wrong pairing only shows up as a failed
 * cast inside invoke; nothing here caches results, so each call repeats the selected work.
 */
class LazyProvider(
    val target: Any,
    val kind: Int,
) : () -> Any?, zl.a_2 {

    /**
     * Gives the same result as calling the object directly, so both call styles stay in step.
     */
    override fun c(): Any? = invoke()

    /**
     * Used by invoke for kinds 0 and 7. Kind 0 prefers the http.agent system property and builds a
     * fallback string only when that property is absent or blank after filtering; every other kind
     * casts target to TestVariant and returns the fixed text control.
     */
    @Throws(IOException::class)
    fun resolveAgent(): String {
        when (kind) {
            0 -> {
                val provider = target as z8.b_2
                // getProperty returns null when the property is unset; the elvis below turns that
                // into an empty string, so the fallback is taken.
                val property = System.getProperty("http.agent")
                // Keeps tabs and printable ASCII characters only
                val ans = property?.filter { it == '\t' || it in ' ' until '\u007F' } ?: ""
                // Example: a property made only of control characters filters to an empty string,
                // and one of three spaces passes the filter but is still blank; both take the
                // fallback.
                if (!ans.isBlank()) return ans

                val info = provider.f
                val androidVersion = info.q()
                val model = info.o()
                val buildId = info.j()
                // The fallback puts provider.e after the slash and the three values read from
                // provider.f into the Android, model and Build slots, in that order.
                return """Datadog/${provider.e} (Linux; U; Android $androidVersion; $model Build/$buildId)"""
            }

            else -> {
                target as experiments.TestVariant
                return "control"
            }
        }
    }

    /**
     * Each numbered case returns the object it produces; cases routed to runAction return Unit,
     * and negative kinds or kinds above 28 also land in runAction.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> resolveAgent()
            1 -> runAction()
            // The double bang throws NullPointerException if viewModelFactory has not been set
            // before this provider is called.
            2 -> (target as MainAppHomeFragment).viewModelFactory!!.get()
            3 -> runAction()
            4 -> runAction()
            5 -> (target as PresenterScreen).presenterProvider.get()
            6 -> (target as WallpapersFragment).presenterLazy.value
            7 -> resolveAgent()
            8 -> resolveInt()
            9 -> runAction()
            10 -> runAction()
            11 -> {
                // The adapter hands each clicked item on to the list's current click callback.
                val list = target as quicklinks.QuickLinksRecyclerView
                quicklinks.QuickLinksAdapter(object : zl.k_2 {
                    override fun invoke(item: Any?): Any? = list.onItemClicked.invoke(item)
                })
            }
            // Each call advances the stream to its next entry and returns null once the archive
            // has no more entries, so calling this provider repeatedly walks the archive.
            12 -> (target as ZipInputStream).nextEntry
            13 -> runAction()
            14 -> runAction()
            15 -> PlaceholderUtils.getPreferences(
                (target as MiviLorPresenter).context,
                "mocha_social_hub_prefs"
            )

            16 -> {
                val webSource = target as HubWebViewSource
                // A new WebView is created on every call, with JavaScript enabled and a
                // runtime-generated id that does not collide with ids generated at build time.
                WebView(webSource.context).apply {
                    webViewClient = HubWebViewClient(webSource, 0)
                    settings.javaScriptEnabled = true
                    id = View.generateViewId()
                }
            }

            17 -> {
                val youTubeSource = target as HubYouTubeSource

                (com.bumptech.glide.d_2.v0(youTubeSource.context)
                    .inflate(R.layout.mocha_social_hub_youtube, null) as YouTubePlayerView).apply {
                    // The WebView is found by position, as the first child of the player view's
                    // first child; the cast fails if the inflated layout nests it differently. It
                    // gets the same client type as case 16, built with 1 instead of 0.
                    this.getChildAt(0).let { (it as ViewGroup).getChildAt(0) }
                        .let {
                            (it as WebView).webViewClient = HubWebViewClient(
                                youTubeSource,
                                1
                            )
                        }
                }
            }

            18 -> resolveInt()
            // The holders cast the built database to their own type.
            19 -> (target as SchedulerProvider).scheduler().b()
            20 -> (target as DatabaseFactory).scheduler().b()
            21 -> runAction()
            22 -> createAdapter()
            23 -> com.qualeren.sdk.ml.internal.framework.cache.ZipExtractor(
                (target as com.qualeren.sdk.ml.internal.di.module.CoreComponents).dataList.value
                    as com.qualeren.sdk.ml.internal.framework.network.DownloadService
            )
            24 -> {
                val owner = target as vh.a_2
                val mConfig = storage.EncryptedPrefsFile(owner.c as Context)
                // The spec asks for a 256-bit key with GCM block mode and no padding, under a
                // fixed alias.
                val spec =
                    KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                        .setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding").setKeySize(256)
                        .build()
                // The spec is handed to the builder before a() is called on it, and the result is
                // passed with mConfig's context and name to s4.b_2.a, whose return value
                // VersionPreferences wraps.
                val masterKey = s4.d_2(mConfig.context as Context).apply { b(spec) }.a()

                com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences(
                    s4.b_2.a(
                        mConfig.context as Context,
                        mConfig.name as String,
                        masterKey
                    )
                )
            }

            25 -> resolveInt()
            26 -> createAdapter()
            27 -> {
                // This case returns the StringPreference object keyed recent_searches, not the
                // string it holds.
                val preferences = (target as ClientPreferences).preferences
                "recent_searches".let { StringPreference(preferences, it) }.apply {
                    value
                }
            }

            // Returns the Boolean value of isStopped at the moment of the call.
            28 -> (target as SyncWorker).isStopped
            else -> runAction()
        }
    }

    /**
     * Kind 22 asks the repository's Moshi instance for an ApiKeyboardTheme adapter; every other
     * kind builds an adapter for the parameterized type List of String from the store's Moshi
     * instance. invoke reaches this only for 22 and 26.
     */
    fun createAdapter(): jk.s_2<*> {
        return when (kind) {
            22 -> (target as KeyboardThemesRepository).moshi.a(ApiKeyboardTheme::class.java)
            else -> {
                val type = gg.h_2.A(List::class.java, String::class.java)
                (target as RecentSearchesStore).moshi.c<Any>(type, kk.e_2.a, null)
            }
        }
    }

    /**
     * Performs side effects only and returns Unit. invoke sends kinds 1, 3, 4, 9, 10, 13, 14, 21
     * and every unlisted kind here; unlisted kinds reach the else branch, which works on a vj.c_2
     * player view.
     */
    fun runAction() {
        when (kind) {
            // finishAffinity closes this activity and every activity below it in the current task
            // that shares its affinity.
            1 -> (target as MainAppActivity).finishAffinity()
            // The fragment's presenter must be a ThemesPresenter, or the cast throws.
            3 -> ((target as ThemesFragment).presenter as ThemesPresenter).isPickerShown = false
            4 -> (target as ThemesPresenter).refreshSelection()
            9 -> {
                val adView = target as AdmobAdView
                com.bumptech.glide.d_2.L0(adView.coroutineScope, null, 0, AdmobAdLoad(adView, null), 3)
            }

            10 -> (target as QuickLinksView).applyColors()
            13 -> {
                val contentPreviewList = (target as EmojiBottomSection).resultsRecycler
                // post queues the runnable on the view's message queue instead of running it
                // during this call.
                contentPreviewList.post(h0_2(contentPreviewList, 5))
            }

            14 -> {
                // On a vibes sync change the GIF editor re-evaluates, on its main scope, whether
                // its panel is shown for the current field.
                val component = target as app.vibes3.GifsViewModel
                component.mainScope.launch { component.refresh() }
            }

            21 -> {
                mq.a_2.a()
                val repository = target as AdvertsRepository
                app.util.h_2.e(TriggerUpdateCoroutine(repository, null), AdvertsCallback(repository, 1))
            }

            else -> {
                val playerView = target as vj.c_2
                // When e is false the stored function f is called instead and the method returns
                // early, leaving resumer.d untouched.
                if (!playerView.e) {
                    (playerView.f as () -> Any?)()
                    return
                }
                val player = playerView.youTubePlayer
                val resumer = playerView.d
                val videoId = resumer.e
                // With no stored video id nothing is posted, but d is still cleared at the end.
                if (videoId != null) {
                    val flagC = resumer.c
                    val html5Error = rj.c_2.HTML_5_PLAYER
                    val handler = player.d
                    // Re-posts the stored video only after an HTML5 player error
                    if (flagC && resumer.d == html5Error) {
                        // Trace: c true with b true posts with final argument 1; c true with b
                        // false, or c false, posts with 0; any other value of d posts nothing.
                        val flagB = resumer.b
                        val time = resumer.f
                        if (flagB) {
                            handler.post(vj.f_2(player, videoId, time, 1))
                        } else {
                            handler.post(vj.f_2(player, videoId, time, 0))
                        }
                    } else if (!flagC && resumer.d == html5Error) {
                        val time = resumer.f
                        handler.post(vj.f_2(player, videoId, time, 0))
                    }
                }
                // Clearing d means the same recorded error cannot trigger a second post on the
                // next call.
                resumer.d = null
            }
        }
    }

    /**
     * Kind 8 returns a dimension in pixels, kind 18 a number parsed from the Pack id, and every
     * other kind, reached from invoke as 25, the tokenizer's index for unktoken, or 1 when it
     * returns null.
     */
    fun resolveInt(): Int {
        return when (kind) {
            // getDimensionPixelSize converts the dimension to a whole pixel count for the current
            // display density.
            8 -> (target as ExpandableRecyclerView).resources.getDimensionPixelSize(R.dimen.mocha_expandable_top_offset)
            18 -> {
                with(target as Pack) {
                    // Examples: id 12*abc gives 12, abc has no star and gives Int.MAX_VALUE, and
                    // x*1 or *1 fail to parse the prefix and also give Int.MAX_VALUE.
                    val starIndex = id.indexOf('*')
                    if (starIndex > -1) {
                        try {
                            id.substring(
                                0,
                                starIndex
                            ).toInt()
                        } catch (_: Exception) {
                            Int.MAX_VALUE
                        }
                    } else {
                        Int.MAX_VALUE
                    }
                }
            }

            else -> (target as com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer).tokenIndex(
                "unktoken"
            ) ?: 1
        }
    }
}
