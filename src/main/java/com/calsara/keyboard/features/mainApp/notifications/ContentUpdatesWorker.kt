/*
 * Announces new content in the background. Once the keyboard is enabled, it compares the sticker
 * pack ids from PacksLoader and the downloadable theme ids against the sets saved on the previous
 * run, saves the current sets and publishes at most one notification. Dependencies come from
 * MainAppComponentHolder at the top of doWork, so the lateinit fields, and loadBitmap through
 * context, can only be used after that point. The first complete run only records baselines, and
 * every load blocks the worker thread.
 */
package com.calsara.keyboard.features.mainApp.notifications

import app.activation.ActivationLauncher
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.sdk.Pack
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import injection.MainAppComponentHolder
import kotlinx.coroutines.runBlocking
import com.calsara.keyboard.features.mainApp.core.ScreenType as MainScreen
import app.items.StickersKey
import app.items.ThemeKey
import app.items.ThemeTypeKey
import notification.NotificationPayload
import notification.NotificationPublisher
import stickers.PacksLoader
import themes.ThemeComparator
import app.theme2.ThemeRepository
import vibes.VibesExtensions

/**
 * Notifies the user about sticker packs and themes that appeared since the last run.
 */
class ContentUpdatesWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    lateinit var context: Context
    lateinit var notificationSender: NotificationPublisher
    lateinit var activationExtensions: ActivationLauncher
    internal lateinit var keyboardThemesRepo: ThemeRepository
    /**
     * Inside a property initializer, context is the constructor parameter, which shadows the
     * lateinit property, so the preferences open before doWork assigns that property.
     */
    private val syncPreferences: SharedPreferences = context.getSharedPreferences(SYNC_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    override fun doWork(): Result {
        val component = MainAppComponentHolder.component
        context = component.appModule.context
        notificationSender = component.notificationsModule.provideNotificationSender()
        activationExtensions = ActivationLauncher.instance
        keyboardThemesRepo = component.appModule.provideKeyboardThemesRepo()

        // Throwing from doWork makes WorkManager end this run as a failure.
        if (!VibesExtensions.isInitialized) {
            throw RuntimeException("VibesExtensions must be initialized first")
        }
        VibesExtensions.component.initialize()

        val keyboardSetupService = ActivationLauncher.getSession()
        // Because of &&, checkAndTrackEnabled runs only when the keyboard is enabled.
        val isSetupComplete = keyboardSetupService.isKeyboardEnabled() && keyboardSetupService.checkAndTrackEnabled()

        // Returning early leaves the stored id sets and the checked flag untouched until setup is
        // complete.
        if (!isSetupComplete) return Result.success()

        // This is read before the sets are rewritten; it is false on the first run, which then
        // only stores baselines.
        val checkedInitialContent = syncPreferences.getBoolean(KEY_PREFERENCE_CHECKED_SYNC, DEFAULT_KEY_PREFERENCE_CHECKED_SYNC)


        val packs: List<Pack> = runBlocking { PacksLoader.loadPacks() }
        val packIdsOnServer = packs.map { it.id }.toSet()
        // Set subtraction keeps the server order. For example, stored {a, b} and server {b, c}
        // give {c}, and saving {b, c} means a later return of a would count as new again.
        val newPackIds = packIdsOnServer - syncPreferences.getStringSet(KEY_PREFERENCE_PACK_IDS, setOf())!!
        // The set is saved at once, before any notification work, so the next run compares against
        // it whatever happens later in this run.
        syncPreferences.edit()
                .putStringSet(KEY_PREFERENCE_PACK_IDS, packIdsOnServer)
                .apply()

        // The comparator order matters because the single-theme notification picks the first new
        // theme in this order.
        val themes = keyboardThemesRepo.getDownloadableThemes().blockingGet().sortedWith(ThemeComparator())


        val themeIdsOnDevice = themes.map { it.themeId }.toSet()
        val newThemeIds = themeIdsOnDevice - syncPreferences.getStringSet(KEY_PREFERENCE_THEME_IDS, setOf())!!
        syncPreferences.edit()
                .putStringSet(KEY_PREFERENCE_THEME_IDS, themeIdsOnDevice)
                .apply()

        if (checkedInitialContent) {
            // When both kinds are new, one generic notification opens Home, with no image.
            if (newPackIds.isNotEmpty() && newThemeIds.isNotEmpty()) {
                val keyboardName = context.getString(R.string.mocha_keyboard_name)
                val notification = NotificationPayload(
                        context.getString(R.string.main_app_notifications_content, keyboardName),
                        destinationIntent = MainAppActivity.createIntent(context, MainScreen.Home, null),
                        priority = 2)
                notificationSender.publish(notification)
            } else if (newPackIds.isNotEmpty()) {
                // Because newPackIds keeps server order, this picks the first new pack the server
                // listed.
                val pack = packs.firstOrNull { it.id == newPackIds.first() }
                if (pack != null) {
                    val packId = pack.id
                    val stickerTitle = pack.name
                    // The image may be null, and the notification is published either way.
                    val packImage = loadBitmap(pack.featuredImageUrl)
                    val packNotification = NotificationPayload(
                            context.getString(R.string.main_app_notifications_sticker_pack_title, stickerTitle),
                            context.getString(R.string.main_app_notifications_sticker_pack_content),
                            packImage,
                            MainAppActivity.createIntent(context, MainScreen.Stickers, StickersKey(packId)),
                            2)
                    notificationSender.publish(packNotification)
                }
            } else if (newThemeIds.isNotEmpty()) {
                // newThemeIds is built from these same themes, so first always finds a match here.
                val theme = themes.first { it.themeId in newThemeIds }
                val themeId = theme.themeId
                val themeImage = loadBitmap(theme.previewImage)
                val themeTitle = theme.name
                val themeNotification = NotificationPayload(
                        context.getString(R.string.main_app_notifications_theme, themeTitle),
                        icon = themeImage,
                        destinationIntent = MainAppActivity.createIntent(context, MainScreen.Themes, ThemeTypeKey(ThemeKey(themeId))),
                        priority = 2)
                notificationSender.publish(themeNotification)
            }
        }

        // The flag is set only after the first full pass, so differences are announced from the
        // next run on.
        if (!checkedInitialContent) {
            syncPreferences.edit()
                    .putBoolean(KEY_PREFERENCE_CHECKED_SYNC, true)
                    .apply()
        }
        return Result.success()
    }

    /**
     * Blocks until Glide delivers the bitmap; must run off the main thread. A null url or a
     * failed download gives a null icon.
     */
    fun loadBitmap(url: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (url != null) {
            bitmap = try {
                // submit() without a size asks for the original image size, and the catch covers
                // every Exception, so an interrupted wait also yields null.
                Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
            } catch (e: Exception) {
                null
            }
        }
        return bitmap
    }

    companion object {
        val TAG = ContentUpdatesWorker::class.simpleName

        private const val SYNC_SHARED_PREFERENCES_FILE_NAME = "sync_triggers"
        private const val KEY_PREFERENCE_CHECKED_SYNC = "checked_initial_content"
        private const val DEFAULT_KEY_PREFERENCE_CHECKED_SYNC = false
        private const val KEY_PREFERENCE_PACK_IDS = "pack_ids"
        private const val KEY_PREFERENCE_THEME_IDS = "theme_ids"
    }

}
