/*
 * Hosts the data-collection fragment, builds the activity's dependencies from the shared component
 * before calling super.onCreate, and closes itself whenever the policy reports that no question is
 * needed.
 */
package com.qualeren.keyboard.framework.activation.internal.collectData

import activation.DataCollectionPolicy
import activation.OnboardingPreferences
import activation.collect.DataHolder as ActivationHistoryOwner
import activation.collect.CollectDataFragment
import analytics.Analytics
import analytics.AnalyticsScreen
import android.os.Bundle
import android.widget.FrameLayout
import app.di2.ComponentHolder
import tracking.screenShownEvent
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import h.n_2
import kl.b_2
import kl.c_2
import kl.d_2

/**
 * An activity for [CollectDataFragment].
 */
class CollectDataActivity : n_2(), d_2, ActivationHistoryOwner {

    lateinit var analytics: Analytics

    lateinit var collectData: DataCollectionPolicy

    override lateinit var activationHistory: OnboardingPreferences

    lateinit var androidInjector: c_2<Any>

    override fun androidInjector(): b_2<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity's graph is the SDK component itself: its analytics and context.
        val component = ComponentHolder.component

        // The injector starts with empty maps, so it has no bindings to supply.
        androidInjector = c_2(emptyMap<Any, Any>(), emptyMap<Any, Any>())

        analytics = component.analyticsProvider.get() as Analytics

        // The policy and the history field each get their own OnboardingPreferences over the same
        // context.
        collectData = DataCollectionPolicy(OnboardingPreferences(component.context))

        activationHistory = OnboardingPreferences(component.context)

        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.mocha_activation_activity, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(rootView as FrameLayout)

        // The fragment is added only on first creation; after recreation the fragment manager
        // brings back the earlier one, so no duplicate is stacked.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .apply {
                    setReorderingAllowed(true)
                    add(
                        R.id.fragment_container,
                        CollectDataFragment().also { it.dataHolder = this@CollectDataActivity },
                    )
                }.commit()
        }

        analytics.postEvent(screenShownEvent(AnalyticsScreen.COLLECT_DATA, null), false)
    }

    override fun onStart() {
        super.onStart()
        // Checked in onStart, so the decision is made again each time the activity becomes
        // visible, not just at creation.
        if (!collectData.shouldAskDataCollection(null)) {
            finish()
        }
    }
}
