/*
 * Two-argument function that builds a new ExoPlayer from a Context and a MediaSourceFactory, both
 * checked for null; PlayerPool keeps INSTANCE as its factory.
 */
package ads.player;

import android.content.Context;
import app.util.Intrinsics;
import exoplayer.ExoPlayer;
import exoplayer.PlayerBuilder;
import functions.CoroutineSupplier;
import kotlin.jvm.internal.Lambda;
import source.MediaSourceFactory;

public final class PlayerFactory extends Lambda<Object> implements CoroutineSupplier {
    public static final PlayerFactory INSTANCE = new PlayerFactory(2);

    public PlayerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object contextArg, Object factoryArg) {
        Context context = (Context) contextArg;
        MediaSourceFactory mediaSourceFactory = (MediaSourceFactory) factoryArg;
        Intrinsics.checkParameterNotNull(context, "context");
        Intrinsics.checkParameterNotNull(mediaSourceFactory, "factory");
        // The builder gets the application context, not the caller's, so the player does not keep
        // the passed context.
        PlayerBuilder playerBuilder = new PlayerBuilder(context.getApplicationContext());
        // A builder may only be built once
        com.bumptech.glide.d_2.y(!playerBuilder.buildCalled);
        // Set right after the check, so a second build on this builder would fail.
        playerBuilder.buildCalled = true;
        return new ExoPlayer(playerBuilder);
    }
}
