/*
 * Function object that turns a file Uri into a deferred insertion: invoke casts its argument to
 * Uri and returns a Completable whose subscription runs InsertVibeOnSubscribe with the captured
 * inserter, type, capability and vibe.
 */
package app.vibes2;

import android.net.Uri;

import app.util.Intrinsics;
import app.vibe2.VibeCapability;

import com.qualeren.sdk.Vibe;

import io.reactivex.Completable;

public final class VibeUriMapper extends am.l_2 implements zl.k_2 {
    public final VibeInserter inserter;
    public final Vibe.Type vibeType;
    public final VibeCapability capability;
    public final MediaViewInfo vibe;

    public VibeUriMapper(VibeInserter inserter, Vibe.Type type, VibeCapability capability, MediaViewInfo vibe) {
        super(1);
        this.inserter = inserter;
        this.vibeType = type;
        this.capability = capability;
        this.vibe = vibe;
    }

    @Override

    public Object invoke(Object uri) {
        Uri uri2 = (Uri) uri;
        Intrinsics.checkNotNullParameter(uri2, "uri");
        VibeInserter inserter = this.inserter;
        Vibe.Type vibeType = this.vibeType;
        VibeCapability capability = this.capability;
        MediaViewInfo vibe = this.vibe;

        // Completable.create defers the work, so nothing is inserted or counted until
        // subscription, and each further subscription repeats it.
        return Completable.create(new InsertVibeOnSubscribe(inserter, vibeType, capability, vibe, uri2));
    }
}
