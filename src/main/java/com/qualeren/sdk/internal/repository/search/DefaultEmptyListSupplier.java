/*
 * A singleton no-argument function whose invoke always returns Unit.INSTANCE; SearchManager holds
 * the shared INSTANCE.
 */
package com.qualeren.sdk.internal.repository.search;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultEmptyListSupplier extends Lambda implements Function0 {

  public static final DefaultEmptyListSupplier INSTANCE = new DefaultEmptyListSupplier(0);

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  public DefaultEmptyListSupplier(int arity) {
    super(arity);
  }
}
