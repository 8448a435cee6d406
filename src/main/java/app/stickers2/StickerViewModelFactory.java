/*
 * ViewModel factory that always builds a StickerViewModel from the stored context and
 * StickerEvents, whatever class is requested. The e overload ignores its extras and defers to a,
 * so both creation paths yield the same kind of model.
 */
package app.stickers2;

import android.content.Context;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.q1_2;

import app.stickers.StickerEvents;

import com.calsara.keyboard.CalsaraApplication;

public final class StickerViewModelFactory implements q1_2 {
    public final Context context;
    public final StickerEvents stickerEvents;

    public StickerViewModelFactory(CalsaraApplication context, StickerEvents stickerEvents) {
        gg.h_2.i(context, "context");
        gg.h_2.i(stickerEvents, "stickerEvents");
        this.context = context;
        this.stickerEvents = stickerEvents;
    }

    @Override
    public final n1_2 a(final Class clazz) {
        return new StickerViewModel(this.context, this.stickerEvents);
    }

    public final n1_2 e(Class clazz, final Object extras) {
        return this.a(clazz);
    }
}
