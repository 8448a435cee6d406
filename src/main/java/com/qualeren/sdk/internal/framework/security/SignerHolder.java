/*
 * Keeps the MessageSigner passed to its constructor in a final field.
 */
package com.qualeren.sdk.internal.framework.security;

import app.util.h_2;

public final class SignerHolder {

    public final MessageSigner signer;

    public SignerHolder(MessageSigner signer) {
        h_2.i(signer, "signer");
        this.signer = signer;
    }
}
