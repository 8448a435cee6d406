package vibes

import com.qualeren.sdk.MochaSdk

/**
 * Access to the SDK's vibes for code outside the keyboard. [isInitialized] tells whether the SDK
 * has been started; [component] then checks that its vibes part is in place.
 */
object VibesExtensions {
    val isInitialized: Boolean
        get() = MochaSdk.isStarted()

    val component: Component = Component()

    class Component internal constructor() {
        /**
         * Makes sure the vibes part is published; throws IllegalStateException when the SDK's
         * start did not publish it.
         */
        fun initialize() {
            check(MochaSdk.isStarted()) { "MochaSdk has not been started" }
            MochaSdk.Vibes()
        }
    }
}
