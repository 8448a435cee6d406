/*
 * Exception carrying the LoadAdError from a failed ad load, with value-style equality. The message
 * is always "failed to load tenor ad", so two instances are equal exactly when their errors are
 * equal under LoadAdError.equals.
 */
package com.qualeren.sdk.gifs.internal;

import app.util.Intrinsics;

import com.google.android.gms.ads.LoadAdError;

public final class TenorAdException extends Exception {
    public final LoadAdError error;
    public final String message;

    public TenorAdException(LoadAdError loadAdError) {
        super("failed to load tenor ad");
        this.message = "failed to load tenor ad";
        this.error = loadAdError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenorAdException)) {
            return false;
        }
        TenorAdException tenorAdException = (TenorAdException)obj;
        if (!Intrinsics.safeEquals(this.message, tenorAdException.message)) {
            return false;
        }
        if (!Intrinsics.safeEquals(this.error, tenorAdException.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        String message = this.message;
        // The hash is 31 times the message hash plus the error hash, with 0 for a null error, so
        // equal instances hash alike.
        int hashCode = (message != null ? message.hashCode() : 0) * 31;
        LoadAdError error = this.error;
        if (error != null) {
            n = error.hashCode();
        }
        return hashCode + n;
    }

    @Override
    public final String toString() {
        // Prints both fields, as in TenorAdException(message=failed to load tenor ad, error=...),
        // using the error's own toString.
        return "TenorAdException(message=" + this.message + ", error=" + this.error + ")";
    }
}
