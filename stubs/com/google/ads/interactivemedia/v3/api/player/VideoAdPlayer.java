// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer), which no registry here serves.
package com.google.ads.interactivemedia.v3.api.player;

/** The app's video player, driven by the SDK; it reports back through its callbacks. */
public interface VideoAdPlayer {
    void addCallback(VideoAdPlayerCallback callback);

    void removeCallback(VideoAdPlayerCallback callback);

    void loadAd(AdMediaInfo info, com.google.ads.interactivemedia.v3.api.AdPodInfo adPodInfo);

    void playAd(AdMediaInfo info);

    void pauseAd(AdMediaInfo info);

    void stopAd(AdMediaInfo info);

    void release();

    int getVolume();

    VideoProgressUpdate getAdProgress();

    interface VideoAdPlayerCallback {
        void onAdProgress(AdMediaInfo info, VideoProgressUpdate progress);

        void onBuffering(AdMediaInfo info);

        void onContentComplete();

        void onEnded(AdMediaInfo info);

        void onError(AdMediaInfo info);

        void onLoaded(AdMediaInfo info);

        void onPause(AdMediaInfo info);

        void onPlay(AdMediaInfo info);

        void onResume(AdMediaInfo info);

        void onVolumeChanged(AdMediaInfo info, int percentage);
    }
}
