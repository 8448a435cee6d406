/*
 * Releases the Player passed to it and returns Unit; PlayerPool hands INSTANCE to its pool channel
 * along with DROP_LATEST.
 */
package ads.player;

import app.util.Intrinsics;
import exoplayer.Player;
import exoplayer.PlayerBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReleaseHandler extends Lambda implements Function1 {
    public static final ReleaseHandler INSTANCE = new ReleaseHandler(1);

    public ReleaseHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        PlayerBase player = (Player) value;
        // A null argument fails this check before release is called.
        Intrinsics.checkParameterNotNull(player, "it");
        player.release();
        return Unit.INSTANCE;
    }
}
