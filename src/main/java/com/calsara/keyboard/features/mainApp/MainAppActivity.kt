/*
 * Runs the main app screen: a bottom bar whose tabs come from the configured screen list, a
 * toolbar that switches between tab mode and sub-screen mode, and a privacy menu entry driven by
 * consent state. onCreate builds the binding, fills the tabs through the injected screens map,
 * registers the back-stack listener and opens the default or intent-requested screen through
 * navigator. Each tab's item id is its ScreenType ordinal, so selection, intent extras and
 * back-stack sync can all map back to a screen type. suppressNavSelection is shared between
 * syncNavWithTopFragment and the selection listener, so moving the highlight does not navigate a
 * second time.
 */
package com.calsara.keyboard.features.mainApp

import app.activation.ActivationLauncher
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import activation.DataCollectionPolicy
import com.bumptech.glide.g_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calsara.keyboard.databinding.MainAppActivityBinding
import app.items.ItemHandler
import app.items.ItemKey
import app.items.MainHost
import com.calsara.keyboard.features.mainApp.core.ScreenType
import com.qualeren.keyboard.framework.activation.internal.collectData.CollectDataActivity
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.ump.di.UmpInteractorImpl
import com.qualeren.sdk.ump.internal.ConsentManager
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import pager.PagerHost
import providers.CallbackRegistrar
import providers.Configuration2
import providers.MainAppActivityHolder
import vibes.stickers.DownloadLifecycleObserver

class MainAppActivity : AppCompatActivity(), PagerHost, HasAndroidInjector, MainHost {
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Set only just before a programmatic selection in syncNavWithTopFragment; the selection
     * listener consumes it once, skips navigation and resets it.
     */
    var suppressNavSelection: Boolean = false

    /**
     * The tag is stored as the title, but title display is turned off, so it is not shown while
     * the up arrow is visible; exitSubScreen reverses each flag.
     */
    override fun enterSubScreen(tag: String?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = tag
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        bottomNavigationView.visibility = View.GONE
    }

    override fun exitSubScreen() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayShowTitleEnabled(true)
        }
        bottomNavigationView.visibility = View.VISIBLE
    }

    /**
     * Sends the toolbar up arrow through the back dispatcher, so up and the system back key take
     * the same path.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var configuration: Configuration2

    @Inject
    lateinit var screens: Map<ScreenType, @JvmSuppressWildcards ItemHandler>

    @Inject
    lateinit var collectData: DataCollectionPolicy

    /**
     * Registered in setupBackStackListener and removed in onDestroy using this same instance.
     */
    private val backStackListener = MainAppActivityHolder(this)

    @Inject
    lateinit var navigator: g_2

    /** Inflate binding, wire up bottom navigation, and attach fragments */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // This layout is replaced when setupBinding sets the inflated binding root as the content
        // view.
        setContentView(R.layout.main_app_activity)

        val binding = setupBinding()
        setupUi(binding)
        setupBackStackListener()
        setupIntent(bundle)
        // The observer's value is cast to Int and used as a string resource id; runOnUiThread
        // keeps the toast on the main thread whichever thread calls back.
        lifecycle.addObserver(DownloadLifecycleObserver { runOnUiThread { Toast.makeText(this, it as Int, Toast.LENGTH_SHORT).show() } })
        MochaSdk.Adverts().adClickedListener.addListener(adClickListener)
        // Each emission of privacyOptionsRequired invalidates the menu, so onCreateOptionsMenu
        // reads the flag again and shows or hides the privacy item; collection ends with
        // lifecycleScope.
        lifecycleScope.launch {
            val consentManager =
                (MochaSdk.Adverts().umpInteractor as UmpInteractorImpl).consentManager as ConsentManager
            consentManager.consentState.privacyOptionsRequired.collect { invalidateOptionsMenu() }
        }
        // The collect above suspends for as long as it keeps collecting, so the consent request
        // needs its own coroutine to run at all.
        lifecycleScope.launch {
            MochaSdk.Adverts().umpInteractor.requestConsent(this@MainAppActivity)
        }
    }

    /** Release listeners to avoid leaks */
    override fun onDestroy() {
        super.onDestroy()

        // Removal matches by the same adClickListener instance that onCreate added.
        MochaSdk.Adverts().adClickedListener.removeListener(adClickListener)
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        menu?.let {
            it.findItem(R.id.privacy_settings)?.apply {
                // Reads the current value of the flag that onCreate collects, so the item's
                // visibility is refreshed on every menu invalidation.
                isVisible = ((MochaSdk.Adverts().umpInteractor as UmpInteractorImpl).consentManager as ConsentManager)
                    .consentState.privacyOptionsRequired.value as Boolean
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.privacy_settings -> {
                lifecycleScope.launch {
                    MochaSdk.Adverts().umpInteractor.showPrivacyOptionsForm(this@MainAppActivity)
                }
                return true
            }
        }
        // Ids not matched above go to the default handling, which routes home to up navigation.
        return super.onOptionsItemSelected(item)
    }

    /** Sends the user back to activation or to data collection when needed */
    override fun onResume() {
        super.onResume()
        // Order matters: a disabled keyboard finishes the activity and returns before anything
        // else; the data-collection prompt comes next; the registered callback runs only when
        // neither applies.
        if (!ActivationLauncher.getSession().isKeyboardEnabled()) {
            ActivationLauncher.launchActivation()
            finish()
            return
        } else if (collectData.shouldAskDataCollection(null)) {
            startActivity(Intent(applicationContext, CollectDataActivity::class.java))
        } else {
            // Read once into a local so the null check and the invoke see the same value.
            val reg = CallbackRegistrar.callback
            if (reg != null) {
                reg.invoke()
            }
        }
    }

    private fun setupBinding(): MainAppActivityBinding {
        val binding = MainAppActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }

        /* Checked icons in full colour, unchecked ones at half alpha */
        val nav = binding.bottomNavigation
        bottomNavigationView = nav
        nav.labelVisibilityMode = 2

        // ColorStateList uses the first matching state set, and the empty set matches everything,
        // so it must stay last; with alpha 255 the unchecked colour gets 255 * 50 * 0.01 = 127.5,
        // truncated to 127.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(
            getColor(R.color.mocha_ma7),
            getColor(R.color.mocha_ma7).let { c -> ColorUtils.setAlphaComponent(c, (Color.alpha(c) * 50 * 0.01f).toInt()) }
        )
        val tint = ColorStateList(states, colors)
        nav.itemIconTintList = tint

        return binding
    }

    /** Build bottom nav items and set up the toolbar */
    private fun setupUi(binding: MainAppActivityBinding) {
        val nav = bottomNavigationView
        (configuration.items as List<ScreenType>).forEachIndexed { order, key ->
            val item = screens[key]
                ?: throw NotImplementedError("$key is not implemented")
            nav.menu.add(
                /* groupId */   0,
                /* itemId  */   key.ordinal,
                /* order   */   order,
                /* title   */   null
            ).apply {
                // The tab icon resource comes from the handler's getType().
                setIcon(item.getType())
            }
        }
        // Returning true lets the bar show the item as selected; false for an id with no matching
        // ScreenType leaves the selection unchanged.
        nav.setOnItemSelectedListener { menuItem ->
            if (suppressNavSelection) {
                suppressNavSelection = false
                return@setOnItemSelectedListener true
            }
            // Reverses the ordinal used as item id back to a ScreenType.
            val key = ScreenType.entries.firstOrNull { it.ordinal == menuItem.itemId }
            if (key != null) {
                navigator.b(key, null)
                true
            } else false
        }

        // Having a reselect listener stops the selection listener firing for the current tab, so
        // reselecting it does not navigate again.
        nav.setOnItemReselectedListener {
            /* do nothing */
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            setBackgroundDrawable(ColorDrawable(getColor(R.color.mocha_ma4)))
        }
        binding.toolbar.apply {
            setTitleTextColor(getColor(R.color.mocha_ma5))
        }
    }

    /** Listen for back stack changes and keep bottom nav in sync */
    private fun setupBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    /** Switch to requested tab or default */
    private fun setupIntent(savedInstance: Bundle?) {
        // On a fresh start the default tab opens first, then any requested screen; on recreation
        // the fragments are restored, so only the bar highlight is synced.
        if (savedInstance == null) {
            navigator.b(configuration.defaultSelectedType, null)
            if (intent.hasExtra("EXTRA_SCREEN_TYPE")) {
                // The screen type is cast strictly, while the parameter falls back to null when
                // absent or of another type.
                val key = intent.getSerializableExtra("EXTRA_SCREEN_TYPE") as ScreenType
                val parameter = intent.getSerializableExtra("parameter") as? ItemKey
                navigator.b(key, parameter)

                // Removed so this intent is not read as a screen request again.
                intent.removeExtra("EXTRA_SCREEN_TYPE")
            }
        } else {
            syncNavWithTopFragment()
        }
    }

    /** Find top‑most fragment and fix bottom nav selection */
    fun syncNavWithTopFragment() {
        // The last fragment in the manager's list is taken as the top; with no fragments nothing
        // changes.
        supportFragmentManager.fragments
            .lastOrNull()
            ?.let { top ->
                screens.forEach { (_, handler) ->
                    handler.attachTo(top)
                }
                // Matches the exact class only, so a top fragment that no handler claims (a
                // subclass or sub-screen) leaves the selection as it is.
                val type = screens.entries
                    .firstOrNull { (_, state) ->
                        state.getItemClass() == top::class.java
                    }?.key

                type?.let {
                    if (bottomNavigationView.selectedItemId != it.ordinal) {
                        // Set before selecting so the selection listener skips navigation for this
                        // change.
                        suppressNavSelection = true
                        bottomNavigationView.selectedItemId = it.ordinal
                    }
                }
            }
    }

    companion object {
        const val DEFAULT_TAB: Int = 0
        private val TAG = MainAppActivity::class.simpleName

        /** Opens the main app on [screen], with [parameter] for that screen (read in setupIntent). */
        @JvmStatic
        fun createIntent(context: android.content.Context, screen: ScreenType, parameter: ItemKey?): Intent =
            Intent(context, MainAppActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("EXTRA_SCREEN_TYPE", screen)
                .putExtra("parameter", parameter)
    }

    /**
     * Properties initialise during construction, so this exists before onCreate registers it.
     */
    private val adClickListener = { }
}
