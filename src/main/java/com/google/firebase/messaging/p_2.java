package com.google.firebase.messaging;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stickers.PacksLoader;

/**
 * Loads the sticker packs the SDK holds, blocking the subscribing thread (subscribe it on an io
 * scheduler), then emits the list once and completes. A failed load goes to onError.
 */
public final class p_2 implements ObservableOnSubscribe<List> {
    @Override
    public void subscribe(ObservableEmitter<List> emitter) throws Exception {
        List packs = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PacksLoader.INSTANCE.loadPacks(continuation));
        if (!emitter.isDisposed()) {
            emitter.onNext(packs);
            emitter.onComplete();
        }
    }
}
