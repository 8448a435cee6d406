package injection

import android.content.Context
import notification.NotificationPublisher

/**
 * The main app's graph as the background workers reach it: set once by the app's start, read by
 * workers (ContentUpdatesWorker), which run outside any activity.
 */
object MainAppComponentHolder {
    lateinit var component: Component

    /** Whether the start has set [component]. */
    val isSet: Boolean
        get() = ::component.isInitialized

    class Component(
        val appModule: AppModule,
        val notificationsModule: NotificationsModule,
    )

    /**
     * The application [context] and the keyboard-theme repository of the start's graph (built when
     * first asked for, held as an object; the caller reads it as its own repository type).
     */
    class AppModule(val context: Context, private val keyboardThemesRepo: () -> Any) {
        @Suppress("UNCHECKED_CAST")
        fun <T> provideKeyboardThemesRepo(): T = keyboardThemesRepo() as T
    }

    /** Builds the notification sender once, on first use. */
    class NotificationsModule(private val context: Context) {
        private val sender by lazy { NotificationPublisher(context.applicationContext ?: context) }

        fun provideNotificationSender(): NotificationPublisher = sender
    }
}
