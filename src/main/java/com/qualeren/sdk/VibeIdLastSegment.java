/*
 * A no-argument function that returns the part of the vibe's id after its last "/". An id with no
 * slash comes back whole, and an id ending in "/" yields an empty string, because the split keeps
 * trailing empty parts.
 */
package com.qualeren.sdk;

import collections.CollectionUtilsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class VibeIdLastSegment extends Lambda implements Function0 {

    public final Vibe vibe;

    public VibeIdLastSegment(Vibe vibe) {
        super(0);
        this.vibe = vibe;
    }

    @Override
    public final Object invoke() {
        String segment = (String) CollectionUtilsKt.last(StringsKt.split(vibe.getId(), new String[]{"/"}, false, 0));
        return segment;
    }
}
