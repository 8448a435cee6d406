/*
 * Performs the two callbacks of the RSA signing-key setup that KeyPairSigner starts, with kind
 * picking which one runs. Kind 0 receives a Locale and requires a background thread. It generates
 * an RSA key pair in the Android Keystore for signing with SHA-256 or SHA-512 digests and PSS
 * padding, and stores the pair in the signer's keyPair field. Any other kind receives the
 * Throwable from the stream, logs, and resets the default locale. On API 23 and below, the process
 * default locale is switched to US around generation and restored afterwards.
 */
package com.qualeren.sdk.internal.framework.security;

import am.l_2;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.ImageUtils;

import app.util.h_2;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Locale;

import nl.r_2;

import zl.k_2;

public final class KeyPairGeneration extends l_2 implements k_2 {

    public final KeyPairSigner signer;

    public final int kind;

    public KeyPairGeneration(KeyPairSigner keyPairSigner, int i) {
        super(1);
        this.kind = i;
        this.signer = keyPairSigner;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Locale locale = (Locale) obj;
                    r_2 unit = r_2.a;
                    ImageUtils.assertNotOnMainThread();
                    Locale locale2 = Locale.US;
                    h_2.h(locale2, "US");
                    signer.getClass();
                    // Changing the JVM-wide default affects every thread while generation runs;
                    // the finally block below restores the locale passed in, which KeyPairSigner
                    // captured when it was constructed.
                    if (Build.VERSION.SDK_INT <= 23) {
                        Locale.setDefault(locale2);
                    }

                    try {
                        KeyPairGenerator instance = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                        instance.initialize(new KeyGenParameterSpec.Builder("Mocha", KeyProperties.PURPOSE_SIGN).setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS).build());
                        KeyPair pair = instance.generateKeyPair();
                        h_2.h(pair, "generateKeyPair(...)");
                        // Only a successful generateKeyPair reaches this assignment, so a keystore
                        // failure leaves keyPair with its previous value.
                        signer.keyPair = pair;
                    } finally {
                        h_2.f(locale);
                        if (Build.VERSION.SDK_INT <= 23) {
                            Locale.setDefault(locale);
                        }
                    }
                    return unit;
                default:
                    Throwable throwable = (Throwable) obj;
                    r_2 unit2 = r_2.a;
                    mq.a_2 logger = mq.b_2.a;
                    new MochaSdkException("Unable to create keyPair for RsaMessageSigner", throwable);
                    logger.getClass();
                    mq.a_2.b();
                    Locale locale3 = ImageUtils.defaultLocale();
                    signer.getClass();
                    if (Build.VERSION.SDK_INT <= 23) {
                        Locale.setDefault(locale3);
                    }
                    return unit2;
            }
        } catch (Throwable thrown) {
            // Because this runs inside an RxJava onNext consumer, a non-fatal exception rethrown
            // here is routed by RxJava to the subscriber's error callback, which is kind 1 of this
            // class.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked keystore exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
