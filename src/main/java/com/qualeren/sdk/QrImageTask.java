package com.qualeren.sdk;

import com.qualeren.sdk.internal.ImageUtils;

import java.io.IOException;
import java.util.Locale;

import kotlin.Unit;

import text.SqlBuilders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import okhttp3.internal.http2.Http2Connection;

import app.util.Intrinsics;


public final class QrImageTask extends Lambda implements Function0 {

    public final int opcode;
    public final Object payload;
    public final int dimension;
    public final int quality;

    /**
     * The parameter order (dimension, quality, opcode, payload) differs from the field order.
     */
    public QrImageTask(int dimension, int quality, int opcode, Object payload) {
        super(0);
        this.opcode = opcode;
        this.payload = payload;
        this.dimension = dimension;
        this.quality = quality;
    }

    @Override
    public final Object invoke() {
        try {
            int opcode = this.opcode;
            int dimension = this.dimension;
            int quality = this.quality;
            Object payload = this.payload;
            // Opcode 0 builds an image URL from a domain string. Every other opcode treats the
            // payload as an HTTP/2 connection and answers a ping on it.
            switch (opcode) {
                case 0:
                    String domain = (String) payload;
                    oo.i_2 clock = ImageUtils.heightPattern;
                    Intrinsics.checkParameterNotNull(domain, "domain");
                    // Both bounds are inclusive. Dimension is used for both height and width, so
                    // the image is square.
                    if (!(dimension >= 1 && dimension <= 1024)) throw new MochaSdkException(SqlBuilders.concatInt("Invalid dimension: ", dimension));
                    if (!(quality >= 1 && quality <= 100)) throw new MochaSdkException(SqlBuilders.concatInt("Invalid quality: ", quality));
                    // Locale.US keeps the digits ASCII whatever the device locale is.
                    Locale locale = Locale.US;
                    // For example, dimension 200, quality 80 and domain "shop" give
                    // ".../c_pad,h_200,w_200,q_80/logosqr/shop.png".
                    String format = com.google.android.gms.internal.ads.a_2.s(new Object[]{dimension, dimension, quality, domain}, 4, locale, "https://assets.example/image/upload/c_pad,h_%d,w_%d,q_%d/logosqr/%s.png", "format(...)");
                    return format;
                default:
                    Http2Connection connection = (Http2Connection) payload;
                    // Throws NullPointerException right away if the payload is null.
                    connection.getClass();
                    // Writes an acknowledging ping with the two payload words; a write failure
                    // fails the connection instead of reaching the caller, and Unit is still
                    // returned.
                    connection.writePing(true, dimension, quality);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions pass through invoke without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
