/*
 * Hosts the main app home screen, whose HomePresenter is created lazily from viewModelFactory on
 * first access and kept for the fragment's lifetime. onCreate forces that creation and passes the
 * navigator in, so viewModelFactory and navigator must be set before it. onCreateView inflates the
 * binding, attaches the presenter, shows the app version and stored user id, wires five menu
 * buttons to MenuClickListener codes 0 to 4, and adjusts the title margin. onViewCreated
 * subscribes to the presenter's data source and registers notifier callbacks. onDestroyView clears
 * those subscriptions, unregisters callbacks and cancels the presenter scope's Job, so each view
 * instance gets its own subscriptions.
 */
package app.screens

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import databinding.BindingInflater as ViewDataBinding
import androidx.fragment.app.Fragment

import analytics.AnalyticsScreen
import analytics.Analytics as Collection

import app.backnav.CallbackAdapter
import app.binding.HomeFragmentBinding
import app.binding.HomeFragmentBindingImpl

import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.sdk.internal.framework.database.QuickLinkDao
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

import data.HomeDataSource

import javax.inject.Provider

import app.items.MainHost

import io.reactivex.disposables.Disposable

import jobs.JobUtils

import pager.PagerHost

import rxutil.ConsumerAdapter

import app.rx.AppSchedulers

import storage.PrefsUtils

import app.device2.AnalyticsImpl

import app.support.SdkHelpers

class MainAppHomeFragment : Fragment(), PagerHost {
    /**
     * If still null when viewModel is first read, the !! in viewModelLazy throws
     * NullPointerException.
     */
    @JvmField
    var viewModelFactory: Provider<Any>? = null

    lateinit var navigator: QuickLinkDao
    lateinit var homeScreenConfig: HomeScreenConfig
    lateinit var mainAppToolbar: MainHost
    lateinit var analytics: Collection

    private var binding: HomeFragmentBinding? = null
    /**
     * get() runs once; later reads, including after a view is recreated, return the same presenter
     * and its disposables.
     */
    private val viewModelLazy: Lazy<HomePresenter> = lazy { viewModelFactory!!.get() as HomePresenter }

    val viewModel: HomePresenter
        get() = viewModelLazy.value

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reading viewModel here creates the presenter before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as HomePresenter).navigator = this.navigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and not attached, so the fragment manager attaches the returned
        // root.
        val localBinding = ViewDataBinding.inflateInternal<HomeFragmentBinding>(
            inflater, R.layout.main_app_home_fragment, null, false, null
        )
        getResources().getDimensionPixelSize(R.dimen.main_app_home_item_spacing)
        // Reading the config fails early when it has not been set
        homeScreenConfig
        // Mark the bound variable as changed and request a rebind
        localBinding.setViewModel(viewModel)
        (localBinding as HomeFragmentBindingImpl).apply {
            // The bit is set under the binding's lock, and OR keeps other pending bits; for
            // example, dirtyFlags 4 becomes 5.
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(13)
            requestRebind()
        }

        val context: Context? = getContext()
        if (context != null) {
            val version: String? = context
                .getPackageManager()
                .getPackageInfo(context.getPackageName(), 128)
                .versionName

            if (version != null) {
                localBinding.versionText.text =
                    getString(R.string.main_app_home_version, version)
            }

            val sharedPrefs: SharedPreferences = PrefsUtils.getPreferences(context, "BaseAnalytics")
            // When the key is absent the default is an empty string, so userIdText shows nothing.
            val userId: String? = sharedPrefs.getString("property_user_id", "")

            localBinding.userIdText.text = userId
        }

        localBinding.apply {
            // The integer tells MenuClickListener which of the five menu actions to run.
            settingsButton.setOnClickListener(
                MenuClickListener(this@MainAppHomeFragment, 0))
            rateButton.setOnClickListener(
                MenuClickListener(this@MainAppHomeFragment, 1))
            shareButton.setOnClickListener(
                MenuClickListener(this@MainAppHomeFragment, 2))
            helpButton.setOnClickListener(
                MenuClickListener(this@MainAppHomeFragment, 3))
            feedbackButton.setOnClickListener(
                MenuClickListener(this@MainAppHomeFragment, 4))
        }

        homeScreenConfig
        // Apply the title's top margin from resources
        val titleView: View = localBinding.titleView
        // The title must sit in a ConstraintLayout for this cast, and reassigning layoutParams
        // makes the new margin take effect.
        val params = titleView.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = getResources().getDimensionPixelSize(R.dimen.main_app_home_title_margin_top)
        titleView.layoutParams = params

        // Applies the pending variable and flag changes now rather than on the next frame.
        localBinding.executePendingBindings()

        homeScreenConfig
        homeScreenConfig
        homeScreenConfig

        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        val presenter = viewModel as HomePresenter
        // Stops the subscription added in onViewCreated, so a recreated view does not receive
        // duplicate results.
        presenter.disposables.clear()
        val notifiers = presenter.notifiers
        notifiers.secondary.unregister(CallbackAdapter(presenter, 3))
        notifiers.primary.unregister(CallbackAdapter(presenter, 4))
        // Cancels the Job found in the presenter scope's context; the lookup yields null when that
        // context holds none.
        JobUtils.cancel(presenter.scope.coroutineContext[kotlinx.coroutines.Job])
    }

    override fun onResume() {
        // mainAppToolbar must be a MainAppActivity, or the cast on the next line throws.
        super.onResume()
        (mainAppToolbar as MainAppActivity).exitSubScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribe to the presenter's data; results and errors go to separate callbacks
        val presenter = viewModel as HomePresenter
        // Both the result and error callbacks below run on the scheduler returned by
        // observeScheduler.
        val observable = (presenter.dataSource as HomeDataSource).observe()
            .observeOn((presenter.schedulers as AppSchedulers).observeScheduler())
        // Code 1 sends results to the presenter and code 2 sends errors to its errorHandler.
        val disposable: Disposable = observable.subscribe(
            ConsumerAdapter(1, HomeCallback(presenter, 1)),
            ConsumerAdapter(2, HomeCallback(presenter.errorHandler, 2)),
        )
        presenter.disposables.add(disposable)

        // 8 equals View.GONE, so the button also takes no layout space.
        binding?.settingsButton?.visibility = 8  // Hide settings button

        val notifiers = presenter.notifiers
        // Registration happens on every new view; onDestroyView unregisters when that view is torn
        // down.
        notifiers.secondary.register(CallbackAdapter(presenter, 5))
        notifiers.primary.register(CallbackAdapter(presenter, 6))

        // Report the screen view
        (analytics as AnalyticsImpl).postEvent(
            SdkHelpers.buildScreenShownEvent(AnalyticsScreen.MAIN_APP_HOME, null),
            false
        )
    }
}
