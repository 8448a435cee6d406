/*
 * Downloads sticker packs one after another on request and reports their state through a local
 * broadcast. onStartCommand reads a StickerAction from the intent. DownloadPacks drops ids already
 * pending, records the rest and runs PackDownloader for each in sequence on the io scheduler.
 * ResendStatus replays lastStatus, so it does nothing until some state has been broadcast. The
 * companion subject carries a message resource when statusReceiver is null.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.Schedulers2
import app.keyboard.KeyboardComponentFactory
import app.stickers.StickerComponent
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import vibes.stickers.Downloaded
import vibes.stickers.DownloadError
import vibes.stickers.Downloading
import vibes.stickers.PackDownloadState
import vibes.stickers.PackDownloader
import vibes.stickers.StickerAction

class StickerPackDownloadService : Service() {

    lateinit var component: StickerComponent
    lateinit var schedulers: Schedulers2
    lateinit var localBroadcastManager: LocalBroadcastManager

    var lastStatus: PackDownloadState? = null
    /**
     * Ids already queued in this service instance; each new request is reduced by them so a pack
     * is not queued twice.
     */
    val pendingIds = mutableSetOf<String>()
    private val disposables = CompositeDisposable()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        component = KeyboardComponentFactory.component.createHelper()
        schedulers = Schedulers2()
        super.onCreate()
        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
    }

    override fun onDestroy() {
        // Disposes the running download chain so it stops with the service.
        disposables.clear()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getSerializableExtra("action") as? StickerAction) {
            StickerAction.DownloadPacks -> {
                // A DownloadPacks intent without ids throws instead of being ignored.
                val ids = intent?.getStringArrayExtra("ids")?.toSet()
                    ?: throw IllegalArgumentException("Missing parameter 'ids'")
                // Example: request {a, b} with {b} pending leaves {a}; if every id is pending the
                // method returns early.
                val packIds = ids.subtract(pendingIds)
                if (packIds.isEmpty()) {
                    return super.onStartCommand(intent, flags, startId)
                }
                pendingIds += packIds
                // concatMap subscribes to the next pack's observable only after the previous one
                // completes, so packs download one at a time in iteration order.
                Observable.fromIterable(packIds)
                    .concatMap { packId -> PackDownloader(this).invoke(packId) as Observable<*> }
                    .observeOn(schedulers.main())
                    .subscribeOn(schedulers.io())
                    .subscribe().also { disposables.add(it) }
            }
            // Each replay broadcasts a new state of the same kind. For an error or a finished
            // download, it also emits a message resource when no receiver is set.
            StickerAction.ResendStatus -> lastStatus?.let { status ->
                when (status) {
                    is Downloading -> broadcastStatus(Downloading(status.progress, status.packId))
                    is DownloadError ->
                        broadcastStatus(DownloadError(status.packId, status.exception)).also {
                            if (statusReceiver == null) {
                                statusSubject.onNext(R.string.mocha_vibes_stickers_download_failed)
                            }
                        }
                    is Downloaded ->
                        broadcastStatus(Downloaded(status.packId)).also {
                            if (statusReceiver == null) {
                                statusSubject.onNext(R.string.mocha_vibes_stickers_download_success)
                            }
                        }
                    else -> Unit
                }
            }
            else -> Unit
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun broadcastStatus(packState: PackDownloadState) {
        // Stored before sending so a later ResendStatus can replay this state.
        lastStatus = packState
        localBroadcastManager.sendBroadcast(
            Intent("StickerPackDownloadService.status").putExtra("progress", packState)
        )
    }

    companion object {
        // Message resources to show when no status receiver is registered.
        @JvmField
        val statusSubject: PublishSubject<Int> = PublishSubject.create()

        @JvmField
        var statusReceiver: BroadcastReceiver? = null
    }
}
