/*
 * Holds two Boolean answers, each seeded with false and exposed read-only, both singly and
 * together as consentState, and runs the consent SDK requests that feed them. Both suspend methods
 * reassign consentInformation from the given activity, resume from SDK callbacks and return
 * failures as a Result; a successful info update starts launchConsentRequest before the caller
 * resumes.
 */
package com.qualeren.sdk.ump.internal

import androidx.fragment.app.FragmentActivity as f0_2
import androidx.work.h0_2
import com.bumptech.glide.d_2
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.sdk.ump.ConsentRequester
import com.qualeren.sdk.ump.ConsentStateSource
import com.qualeren.sdk.ump.Ump
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.StateFlow
import to.l1_2
import to.t0_2
import to.y0_2

class ConsentController : Ump, ConsentRequester, ConsentStateSource {
    @JvmField
    val scope = h0_2.d()

    @JvmField
    val _canRequestAds: l1_2 = y0_2.b(false)
    val canRequestAds = t0_2(_canRequestAds)

    @JvmField
    val _privacyOptionsRequired: l1_2 = y0_2.b(false)

    val privacyOptionsRequired = t0_2(_privacyOptionsRequired)

    /** Both answers as Booleans, as the app and the SDK's placements read them. */
    @Suppress("UNCHECKED_CAST")
    val consentState = ConsentAnswers(canRequestAds as StateFlow<Boolean>, privacyOptionsRequired as StateFlow<Boolean>)

    /** The consent SDK's state, taken from the activity of the first request. */
    lateinit var consentInformation: ConsentInformation

    /**
     * This is not a suspend function: it hands scope and a ConsentFormSuspend bound to this
     * controller to d_2.L0 and ignores what that returns. Within this class it is called only from
     * the update-success callback.
     */
    fun launchConsentRequest() {
        d_2.L0(scope, null, 0, ConsentFormSuspend(this, null), 3)
    }

    @JvmName("setTestDeviceIds")
    suspend fun setTestDeviceIds(
        context: f0_2,
        testDeviceIds: List<String>,
    ): Result<Unit> = runCatching {
        // The caller stays suspended until one of the two update callbacks resumes it, and the
        // IllegalStateException from the error callback ends up as a failed Result through
        // runCatching. An empty testDeviceIds list builds debug settings with no test devices.
        suspendCoroutine<Unit> { cont ->
            mq.a_2.e(arrayOf<Any>())
            val builder = ConsentDebugSettings.Builder(context)
            for (id in testDeviceIds) {
                builder.addTestDeviceHashedId(id)
            }
            val parameters = ConsentRequestParameters.Builder().setConsentDebugSettings(builder.build()).build()
            consentInformation = UserMessagingPlatform.getConsentInformation(context)
            // The updated information gives the consent state; a failure ends the request.
            consentInformation.requestConsentInfoUpdate(context, parameters, {
                launchConsentRequest()
                cont.resume(Unit)
            }, { error -> cont.resumeWithException(IllegalStateException(error.message)) })
        }
    }

    @JvmName("requestConsentForm")
    suspend fun requestConsentForm(
        hostActivity: f0_2,
    ): Result<Unit> = runCatching {
        // Nothing here resumes cont directly, so the call stays suspended until the continuation,
        // wrapped by rl.l_2 and passed to ConsentFormCallback, is resumed.
        suspendCoroutine<Unit> { cont ->
            consentInformation = UserMessagingPlatform.getConsentInformation(hostActivity)
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(hostActivity, ConsentFormCallback(this@ConsentController, rl.l_2(cont)))
        }
    }
}
