/*
 * Five shared zero-argument functions, each returning one device detail chosen by kind: CPU
 * architecture, brand, build ID, model or OS release.
 */
package app.device

import android.os.Build
import java.util.Locale
import kotlin.jvm.internal.Lambda

class DeviceInfoProbe(val kind:Int):Lambda<String>(0),() -> String{

    companion object {
        @JvmField
        val ARCH  = DeviceInfoProbe(0)

        @JvmField
        val BRAND = DeviceInfoProbe(1)

        @JvmField
        val ID    = DeviceInfoProbe(2)

        @JvmField
        val MODEL = DeviceInfoProbe(3)

        @JvmField
        val RELEASE = DeviceInfoProbe(4)

    }

    override fun invoke():String {
        return when(this.kind){
            // Falls back to unknown when the JVM property is missing.
            0-> System.getProperty("os.arch") ?: "unknown"
            // brand with its first letter in title case
            1->Build.BRAND.replaceFirstChar {
                // Only a lowercase first letter changes, so acme becomes Acme.
                if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
            }
            2->Build.ID
            3->Build.MODEL
            else-> Build.VERSION.RELEASE
        }

    }

}
