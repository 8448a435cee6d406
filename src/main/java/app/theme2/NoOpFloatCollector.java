/*
 * Shared collector that converts each emitted value to a float, discards it and returns Unit, so
 * collecting just drains the flow; a non-Number value throws ClassCastException.
 */
package app.theme2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class NoOpFloatCollector implements FlowCollector {

  public static final NoOpFloatCollector INSTANCE = new NoOpFloatCollector();

  @Override
  public final Object emit(Object value, Continuation continuation) {
    ((Number) value).floatValue();

    return Unit.INSTANCE;
  }
}
