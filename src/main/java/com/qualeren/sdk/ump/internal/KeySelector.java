package com.qualeren.sdk.ump.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import resolve.JavaClassMemberScope;

/**
 * One-argument lambdas selected by kind. Kind 18: the member index's function filter, which
 * keeps the functions its member filter accepts.
 */
public final class KeySelector extends Lambda implements Function1 {
    private final Object owner;
    private final int kind;

    public KeySelector(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                return (Boolean) ((JavaClassMemberScope) owner).filter.invoke(value);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
