package com.qualeren.sdk.internal.framework.security;

/**
 * Something that signs the SDK's monetisation links; the key pair it signs with is read from the
 * implementation (KeyPairSigner) by SignedLinkBuilder.
 */
public interface MessageSigner {
}
