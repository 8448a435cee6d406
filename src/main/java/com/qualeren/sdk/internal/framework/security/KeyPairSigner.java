/*
 * Starts generating its RSA key pair as soon as it is built. The current default locale is
 * captured on the calling thread and emitted on the main thread, then KeyPairGeneration kind 0
 * handles it on the IO scheduler, with kind 1 handling errors.
 */
package com.qualeren.sdk.internal.framework.security;

import com.qualeren.sdk.internal.ImageUtils;

import app.util.h_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyPair;

public final class KeyPairSigner implements MessageSigner {

    public final Disposable subscription;
    /**
     * Null until the background generation succeeds, so a read right after construction can see
     * null.
     */
    public KeyPair keyPair;

    public KeyPairSigner() {
        Disposable subscribe = Observable.just(ImageUtils.defaultLocale()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).subscribe(new ActionConsumer(0, new KeyPairGeneration(this, 0)), new ActionConsumer(1, new KeyPairGeneration(this, 1)));
        h_2.h(subscribe, "subscribe(...)");
        this.subscription = subscribe;
    }

    @Override
    public final void finalize() {
        this.subscription.dispose();
    }
}
