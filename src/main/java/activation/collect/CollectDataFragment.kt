/*
 * Inflates the data-collection screen, builds its binding from seven required child views, and
 * throws an exception naming the first view that is missing. The binding lives from onCreateView
 * until onDestroyView clears it, and onViewCreated uses it to attach two
 * DataCollectionClickListener instances, with codes 0 and 1, to its g and b fields. When
 * dataHolder is null, onViewCreated posts a COLLECT_DATA screen-shown event. In the same case,
 * onResume asks the presenter's flow whether data collection should still be asked, and if not, it
 * routes by keyboard setup state. The presenter must be assigned before either method runs while
 * dataHolder is null.
 */
package activation.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import analytics.AnalyticsScreen

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

import pager.PagerHost

import activation.KeyboardSetupChecker

import app.device2.AnalyticsImpl

import util.AppUtils

import util.AppUtils as ViewFinder
import tracking.screenShownEvent

class CollectDataFragment : Fragment(), PagerHost {
    /**
     * When this is non-null, onResume and onViewCreated skip all presenter work, so the lateinit
     * presenter is never read.
     */
    @JvmField var dataHolder: DataHolder? = null
    /**
     * Null before onCreateView and after onDestroyView; onViewCreated's binding?.apply attaches no
     * listeners while it is null.
     */
    private var binding: com.google.android.material.datepicker.d_2? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: DataCollectionPresenter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View = inflater.inflate(
            R.layout.mocha_activation_collect_data_fragment,
            container,
            false
        )

        // Look up each required view; the first missing one is reported by its ID
        var missingId = R.id.acceptButton
        // missingId is advanced before each lookup, so a null result leaves it naming that view;
        // for example, if description is absent, the exception reports R.id.description.
        val acceptButton = ViewFinder.findChildViewById(view, R.id.acceptButton) as Button?
        if (acceptButton != null) {
            missingId = R.id.center_guideline
            val centerGuideline = ViewFinder.findChildViewById(view, R.id.center_guideline) as Guideline?
            if (centerGuideline != null) {
                missingId = R.id.description
                val description = ViewFinder.findChildViewById(view, R.id.description) as TextView?
                if (description != null) {
                    // The image and title IDs come from another library's R class, so the layout's
                    // views must carry those same ID values.
                    missingId = com.appsflyer.R.id.image
                    val image = ViewFinder.findChildViewById(view, com.appsflyer.R.id.image) as ImageView?
                    if (image != null) {
                        missingId = R.id.question
                        val question = ViewFinder.findChildViewById(view, R.id.question) as TextView?
                        if (question != null) {
                            missingId = R.id.refuseButton
                            val refuseButton = ViewFinder.findChildViewById(view, R.id.refuseButton) as Button?
                            if (refuseButton != null) {
                                missingId = com.appsflyer.R.id.title
                                val title = ViewFinder.findChildViewById(view, com.appsflyer.R.id.title) as TextView?
                                if (title != null) {
                                    // The layout root must be a ConstraintLayout, otherwise this
                                    // cast throws ClassCastException.
                                    val constraintLayout = view as ConstraintLayout
                                    binding = com.google.android.material.datepicker.d_2(
                                        constraintLayout,
                                        acceptButton,
                                        centerGuideline,
                                        description,
                                        image,
                                        question,
                                        refuseButton,
                                        title
                                    )

                                    return constraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // message.
        val resourceName: String = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view references once the view hierarchy
        // is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (dataHolder == null) {
            val currentPresenter = presenter as DataCollectionPresenter

            // Navigate according to the keyboard's setup state unless the flow is done
            if (!currentPresenter.flow.shouldAskDataCollection(null)) {
                val setupChecker = currentPresenter.setupChecker as KeyboardSetupChecker
                val isKeyboardEnabled: Boolean = setupChecker.isKeyboardEnabled()

                val nav = currentPresenter.navigator
                // Order matters: an enabled keyboard goes to success even if it is also added;
                // added-but-not-enabled goes to switch; neither goes to add.
                when {
                    isKeyboardEnabled -> nav.navigateToSuccess()

                    setupChecker.isKeyboardAdded() ->
                        nav.navigateToSwitchKeyboard()

                    else -> nav.navigateToAddKeyboard()
                }
            }

            // This runs whenever dataHolder is null, whether or not navigation happened above.
            com.bumptech.glide.d_2.j0(currentPresenter.context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dataHolder == null) {
            // Track screen view event for analytics
            val currentPresenter = presenter as DataCollectionPresenter
            (currentPresenter.analytics as AnalyticsImpl).postEvent(
                screenShownEvent(AnalyticsScreen.COLLECT_DATA, null),
                false
            )

            presenter
        }

        // Set up button click listeners for user interactions
        binding?.apply {
            (g as Button).setOnClickListener(
                DataCollectionClickListener(this@CollectDataFragment, 0)
            )
            (b as Button).setOnClickListener(
                DataCollectionClickListener(this@CollectDataFragment, 1)
            )
        }
    }
}
