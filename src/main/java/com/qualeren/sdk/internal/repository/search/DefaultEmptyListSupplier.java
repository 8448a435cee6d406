package com.qualeren.sdk.internal.repository.search;

import callbacks.Action2;
import core.Unit;
import lambdas.Lambda;

/**
 * Zero-argument callback that always returns Unit. SearchManager holds the shared INSTANCE.
 */
public final class DefaultEmptyListSupplier extends Lambda implements Action2 {

  public static final DefaultEmptyListSupplier INSTANCE = new DefaultEmptyListSupplier(0);

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  public DefaultEmptyListSupplier(int arity) {
    super(arity);
  }
}
