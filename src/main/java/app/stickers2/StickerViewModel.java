/*
 * ViewModel that reloads sticker packs in response to StickerEvents. The constructor registers a
 * CallbackAdapter in the events' listener list. acceptResults starts launchWork only for a
 * Downloaded state and ignores every other state. launchWork launches a LaunchWorkBlock coroutine
 * in a scope obtained from this model and returns its Job.
 */
package app.stickers2;

import android.content.Context;

import androidx.lifecycle.n1_2;
import androidx.work.h0_2;

import app.backnav.CallbackAdapter;
import app.stickers.StickerEvents;

import app.coroutines.jobs.s1_2;

import zl.k_2;

public final class StickerViewModel extends n1_2 {
    public kotlin.jvm.functions.Function1<? super java.util.List<StickerPack>, kotlin.Unit> callback;
    public final Context context;
    public final StickerEvents events;
    public boolean loaded;

    /**
     * Every call launches a new job; nothing here merges calls, so several finished downloads
     * start several reloads.
     */
    public final kotlinx.coroutines.Job launchWork() {
        return com.bumptech.glide.d_2.L0(h0_2.f0(this), null, 0, new LaunchWorkBlock(this, null), 3);
    }

    public StickerViewModel(Context context, StickerEvents events) {
        gg.h_2.i(context, "context");
        gg.h_2.i(events, "stickerEvents");
        this.context = context;
        this.events = events;
        final CallbackAdapter adapter = new CallbackAdapter(this, 11);
        events.listeners.add(adapter);
    }

    /** A pack's download state from StickerPackDownloadService: a finished download reloads the packs. */
    public final void acceptResults(vibes.stickers.PackDownloadState state) {
        if (state instanceof vibes.stickers.Downloaded) {
            launchWork();
        }
    }

    @Override
    public final void b() {
        final CallbackAdapter adapter = new CallbackAdapter(this, 12);
        final StickerEvents events = this.events;
        events.getClass();
        events.listeners.remove(adapter);
    }
}
