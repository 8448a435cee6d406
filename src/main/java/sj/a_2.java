package sj;

import rj.c_2;
import rj.d_2;
import rj.e_2;

/**
 * The YouTube player library's AbstractYouTubePlayerListener, under the name the code calls:
 * every callback does nothing until a subclass overrides it. a is told the playback quality /
 * error, b the video id, f the current second and j a state change.
 */
public abstract class a_2 implements b_2 {
    public void a(e_2 youTubePlayer, c_2 playbackQuality) {
    }

    public void b(e_2 youTubePlayer, String videoId) {
    }

    public void f(e_2 youTubePlayer, float second) {
    }

    public void j(e_2 youTubePlayer, d_2 state) {
    }
}
