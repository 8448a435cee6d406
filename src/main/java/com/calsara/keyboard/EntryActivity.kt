/*
 * Routes each launch: a URL extra opens that URL in a browser, and debug builds without a known
 * install variant go to DebugConfigActivity. Otherwise the keyboard's enabled state picks
 * MainAppActivity or the activation flow. Every path calls finish(), so this activity does not
 * stay on the back stack.
 */
package com.calsara.keyboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.z0_2
import activation.KeyboardSetupChecker
import app.activation.ActivationLauncher
import app.collections.containsValue
import app.emoji.EmojiCategory
import app.placeholder.PlaceholderUtils
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import keyboard.startup.EmojiCategoriesCache
import kotlin.enums.EnumEntries

class EntryActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = getIntent().getExtras()
        if (bundle != null) {
            val url: String? = bundle.getString("open-url-in-browser")
            // CustomFirebaseMessagingService reads the same key from push data; here it is an
            // intent extra and, when present, skips every other check.
            if (url != null) {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                finish()
                return
            }
        }

        val debugActivityKey = R.bool.mocha_platform_debug
        // When this resource is false, the variant result computed below has no effect on where
        // the launch goes.
        val isDebugPlatform: Boolean = this.getResources().getBoolean(debugActivityKey)
        val context: Context = this
        val variantName = "install_variant"
        val defaultValue = ""
        // Same variant check as in DebugConfigActivity and CalsaraApplication; the three must stay
        // in step.
        val variantKey: String? = PlaceholderUtils.getPreferences(context, "InstallVariant").getString(variantName, defaultValue)
        val categories: EnumEntries<EmojiCategory> = EmojiCategoriesCache.categories
        val variantNamesList: MutableList<String> = mutableListOf()
        for (entry in categories) {
            variantNamesList.add("control")
        }
        val validVariant: Boolean = containsValue(variantKey, variantNamesList)
        // Debug builds without a known install variant go to the debug configuration first
        if (isDebugPlatform && !validVariant) {
            val debugActivityIntent = Intent(this, DebugConfigActivity::class.java)
            startActivity(debugActivityIntent)
            finish()
        } else {
            // z0_2.l runs on both branches, which matches CalsaraApplication calling it only when
            // the debug-without-variant case does not apply.
            val activatedSession: KeyboardSetupChecker = ActivationLauncher.getSession()
            // Only isKeyboardEnabled chooses the destination: true opens MainAppActivity, false
            // runs ActivationLauncher.launchActivation.
            val isActivated: Boolean = activatedSession.isKeyboardEnabled()
            if (isActivated) {
                z0_2.l(getApplicationContext())
                val intent = Intent()
                val mainActivityIntent = Intent()
                mainActivityIntent.addFlags(268435456)
                val mainActivityKey = MainAppActivity::class.java
                mainActivityIntent.setClass(this, mainActivityKey)
                startActivity(mainActivityIntent)
            } else {
                z0_2.l(getApplicationContext())
                ActivationLauncher.launchActivation()
            }
            // finish follows whichever start ran, so leaving the next screen does not come back
            // here.
            finish()
        }
    }
}
