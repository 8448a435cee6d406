/*
 * An equality test for pairs of SocketResponse values, shared through the instance singleton. Two
 * responses match when the Fixture inside their LiveMatchModel data is equal under
 * Intrinsics.safeEquals. A response with null data, or with data that holds no match, contributes
 * null to that comparison.
 */
package livescore;

import com.qualeren.keyboard.livescore.api.data.SocketResponse;
import com.qualeren.keyboard.livescore.api.model.Fixture;
import com.qualeren.keyboard.livescore.api.model.LiveMatchModel;

import app.util.Intrinsics;

import functions.CoroutineSupplier;

import kotlin.jvm.internal.Lambda;

public final class SocketResponseComparator extends Lambda<Object> implements CoroutineSupplier {
    /**
     * Created with arity 2, matching the two responses it compares.
     */
    public static final SocketResponseComparator instance = new SocketResponseComparator(2);

    public SocketResponseComparator(int arity) {
        super(arity);
    }

    /**
     * Untyped entry point that casts both arguments to SocketResponse. Any other type throws
     * ClassCastException.
     */
    @Override
    public Boolean invoke(Object old, Object nev) {
        return this.invoke((SocketResponse)old, (SocketResponse)nev);
    }

    public final boolean invoke(SocketResponse old, SocketResponse nev) {
        Intrinsics.checkParameterNotNull(old, "old");
        Intrinsics.checkParameterNotNull(nev, "new");
        LiveMatchModel oldData = (LiveMatchModel)old.getData();
        Fixture oldMatch = oldData != null ? oldData.getMatch() : null;
        LiveMatchModel newData = (LiveMatchModel)nev.getData();
        Fixture newMatch = newData != null ? newData.getMatch() : null;
        return Intrinsics.safeEquals(oldMatch, newMatch);
    }
}
