package sj;

import rj.e_2;

/** Minimal type for bringintoview.DispatchTask (kind 6): it stands for the YouTube player library's YouTubePlayerListener; onReady is told once the player can take commands. */
public interface b_2 {
    default void onReady(e_2 youTubePlayer) {
    }
}
