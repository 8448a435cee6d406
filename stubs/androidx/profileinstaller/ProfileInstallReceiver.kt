// Stands in for androidx.profileinstaller.ProfileInstallReceiver (the AndroidX profile installer,
// not on this build's class path): a receiver that answers each request with a result code. No
// profile is installed here, so every request is answered "not installed" (result code 0) unless
// a caller sets another code.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class ProfileInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (isOrderedBroadcast) resultCode = 0
    }
}
