package com.qualeren.sdk.internal.repository.monetisation;

import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;

/**
 * This is a data holder for a {@link SignedLinkBuilder}.
 */
public final class LinkHolder {
    /**
     * Mutable field with no initial value, so it stays null until something assigns it.
     */
    public SignedLinkBuilder link;
}
