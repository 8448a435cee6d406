// Stand-in for ExoPlayer's builder (com.google.android.exoplayer2.SimpleExoPlayer.Builder, 2.15),
// which no registry here serves. A builder builds one player only: buildCalled records that.
package exoplayer;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public boolean buildCalled;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
