// Stand-in for the Nimbus SDK's ExoPlayer-backed IMA video player (the VideoAdPlayer its video
// renderer hands to IMA): plays the ad's media on a TextureView with a player from the
// PlayerProvider and reports loading, playback and progress to IMA's callbacks.
package ads.player

import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import exoplayer.Player
import exoplayer.PlayerBase
import java.util.concurrent.CopyOnWriteArrayList
import cache.CacheProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class AdVideoPlayer(
    mediaUrl: String,
    /** The view the video is drawn on; the ad frame adds it full size. */
    @JvmField val view: TextureView,
    @JvmField val registry: PlayerProvider,
) : VideoAdPlayer, TextureView.SurfaceTextureListener, PlayerBase.Listener {

    /** IMA's callbacks, told about loading, playback and progress. */
    @JvmField
    val callbacks: MutableList<VideoAdPlayer.VideoAdPlayerCallback> = CopyOnWriteArrayList()

    /** The ad's media, as IMA knows it; loadAd replaces it with the media IMA chose. */
    var mediaInfo: AdMediaInfo = AdMediaInfo(mediaUrl)

    /** Set by loadAd; cleared once the callbacks have been told the media is loaded. */
    @JvmField
    var pendingLoad = false

    /** The surface of the view's texture, while the texture exists. */
    @JvmField
    var surface: Surface? = null

    /** The player while the ad holds one, from loadAd until stopAd or release. */
    @JvmField
    var player: Player? = null

    /** The view that shows the video (faded in and out by the ad frame). */
    val playerView: View
        get() = view

    private val mainHandler = Handler(Looper.getMainLooper())
    private var started = false

    /** Runs the media preload (a blocking download) off the main thread. */
    private val preloadScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** While playing, reports progress to the callbacks about five times per second. */
    private val progressTicker = object : Runnable {
        override fun run() {
            for (callback in callbacks) {
                callback.onAdProgress(mediaInfo, adProgress)
            }
            mainHandler.postDelayed(this, 200L)
        }
    }

    init {
        view.surfaceTextureListener = this
        // Each layout change attaches the current surface again.
        view.addOnLayoutChangeListener(LayoutChangeListener(this, 0))
    }

    /** Draws the player's video on surface. */
    fun attachSurface(surface: Surface) {
        player?.setVideoSurface(surface)
    }

    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.add(callback)
    }

    override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.remove(callback)
    }

    /**
     * Downloads the media into the pool's cache (PreloadCoroutine), which then tells the
     * callbacks it is loaded; without the pool's cache they are told at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadAd(info: AdMediaInfo, adPodInfo: AdPodInfo?) {
        mediaInfo = info
        pendingLoad = true
        if (registry is PlayerPool) {
            preloadScope.launch(block = PreloadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        } else {
            for (callback in callbacks) callback.onLoaded(mediaInfo)
            pendingLoad = false
        }
    }

    /** Takes a player on the first play (the pool's idle one when there is one) and plays. */
    override fun playAd(info: AdMediaInfo) {
        val current = player ?: preparePlayer()
        current.playWhenReady = true
        for (callback in callbacks) {
            if (started) callback.onResume(mediaInfo) else callback.onPlay(mediaInfo)
        }
        started = true
        mainHandler.removeCallbacks(progressTicker)
        mainHandler.post(progressTicker)
    }

    override fun pauseAd(info: AdMediaInfo) {
        player?.playWhenReady = false
        mainHandler.removeCallbacks(progressTicker)
        for (callback in callbacks) {
            callback.onPause(mediaInfo)
        }
    }

    override fun stopAd(info: AdMediaInfo) {
        mainHandler.removeCallbacks(progressTicker)
        returnPlayer()
    }

    override fun release() {
        mainHandler.removeCallbacks(progressTicker)
        preloadScope.cancel()
        returnPlayer()
        callbacks.clear()
    }

    /** The player's volume as a percentage. */
    override fun getVolume(): Int = ((player?.volume ?: 1f) * 100).toInt()

    override fun getAdProgress(): VideoProgressUpdate {
        val current = player ?: return VideoProgressUpdate.VIDEO_TIME_NOT_READY
        val duration = current.duration
        if (duration <= 0L) return VideoProgressUpdate.VIDEO_TIME_NOT_READY
        return VideoProgressUpdate(current.currentPosition, duration)
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            PlayerBase.STATE_BUFFERING -> for (callback in callbacks) callback.onBuffering(mediaInfo)
            PlayerBase.STATE_READY -> if (pendingLoad) {
                for (callback in callbacks) callback.onLoaded(mediaInfo)
                pendingLoad = false
            }
            PlayerBase.STATE_ENDED -> {
                mainHandler.removeCallbacks(progressTicker)
                for (callback in callbacks) callback.onEnded(mediaInfo)
            }
        }
    }

    override fun onPlayerError(error: Exception) {
        mainHandler.removeCallbacks(progressTicker)
        for (callback in callbacks) {
            callback.onError(mediaInfo)
        }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val newSurface = Surface(texture)
        surface = newSurface
        attachSurface(newSurface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        player?.setVideoSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    /** A player with this ad's media set (the cached file when the preload finished) and loading. */
    private fun preparePlayer(): Player {
        val current = acquirePlayer()
        player = current
        current.addListener(this)
        surface?.let { current.setVideoSurface(it) }
        current.setMediaUri(mediaUri())
        current.prepare()
        return current
    }

    private fun mediaUri(): Uri {
        val url = mediaInfo.url
        if (registry is PlayerPool) {
            val cached = (PlayerPool.cacheLazy.value as CacheProvider).fileFor(url)
            if (cached.exists()) return Uri.fromFile(cached)
        }
        return Uri.parse(url)
    }

    @Suppress("UNCHECKED_CAST")
    private fun acquirePlayer(): Player {
        if (registry is PlayerPool) {
            (PlayerPool.pool as ReceiveChannel<Player>).tryReceive().getOrNull()?.let { return it }
        }
        return registry.newPlayer(view.context)
    }

    /** Stops the player and hands it back to the provider for reuse. */
    private fun returnPlayer() {
        val current = player ?: return
        player = null
        current.removeListener(this)
        current.stop()
        current.setVideoSurface(null)
        registry.releasePlayer(current)
    }
}
