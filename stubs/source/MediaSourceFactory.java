// Stand-in for ExoPlayer's MediaSourceFactory (com.google.android.exoplayer2.source
// .MediaSourceFactory, 2.15), which no registry here serves: what a player builds the sources of
// its media items with. The stand-in player reads media by URI itself, so nothing is asked of it.
package source;

public interface MediaSourceFactory {
}
