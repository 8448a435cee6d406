// Stand-in for ExoPlayer's ExoPlayer interface (com.google.android.exoplayer2.ExoPlayer, 2.15),
// which no registry here serves: a Player the app builds itself.
package exoplayer;

public interface Player extends PlayerBase {
}
