/*
 * Takes a FlowCollector, a Throwable and a Continuation, and decides by mode what happens to the
 * throwable. invoke creates a fresh instance with this instance's mode, stores the throwable in
 * _state and runs invokeSuspend at once. Mode 0 rethrows the throwable unchecked, so it escapes
 * invoke; mode 1 logs a debug message, drops the throwable and yields Unit.
 */
package app.theme2;

import com.bumptech.glide.d_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import functions.CoroutineFunction3;
import kotlin.Unit;
import logging.Logger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorHandlerCoroutine extends SuspendLambda implements CoroutineFunction3 {

  /**
   * Set by invoke on the new instance just before invokeSuspend reads it; only mode 0 uses it.
   */
  public java.lang.Throwable _state;

  /**
   * Selects which body invokeSuspend runs.
   */
  public final int _disposable;

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    Unit unit = Unit.INSTANCE;

    // Both outer branches act alike, and the inner switch copies this mode, so the new instance
    // always runs the same body; the collector argument is never used.
    switch (_disposable) {
      case 0:
        FlowCollector collector = (FlowCollector) p1;
        java.lang.Throwable error = (java.lang.Throwable) p2;
        Continuation completion = (Continuation) p3;
        switch (_disposable) {
          case 0:
            ErrorHandlerCoroutine coroutine = new ErrorHandlerCoroutine(0, completion);
            coroutine._state  = error;

            // Runs the body directly rather than through a dispatcher; in mode 0 this call throws,
            // so the following break and return are reached only in mode 1.
            coroutine.invokeSuspend(unit);
            break;

          default:
            ErrorHandlerCoroutine coroutine2 = new ErrorHandlerCoroutine(1, completion);
            coroutine2._state = error;
            coroutine2.invokeSuspend(unit);
            break;
        }

        return unit;
      default:
        FlowCollector collector2 = (FlowCollector) p1;
        java.lang.Throwable error2 = (java.lang.Throwable) p2;
        Continuation continuation2 = (Continuation) p3;
        switch (_disposable) {
          case 0:
            ErrorHandlerCoroutine coroutine3 = new ErrorHandlerCoroutine(0, continuation2);
            coroutine3._state = error2;
            coroutine3.invokeSuspend(unit);
            break;
          default:
            ErrorHandlerCoroutine coroutine4 = new ErrorHandlerCoroutine(1, continuation2);
            coroutine4._state = error2;
            coroutine4.invokeSuspend(unit);
            break;
        }
    }

    return unit;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    switch (_disposable) {
      case 0:
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.J1(value);
        // rethrow never returns; its RuntimeException return type only lets this line be written
        // as a throw statement.
        throw rethrow(_state);
      default:
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.J1(value);
        Logger.debug();
        return Unit.INSTANCE;
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
    // T is erased, so the cast checks nothing and a checked throwable leaves without being
    // wrapped.
    throw (T) thrown;
  }

  public ErrorHandlerCoroutine(int state, Continuation continuation) {
    // Arity 3 matches the three arguments invoke accepts.
    super(3, continuation);
    this._disposable = state;
  }
}
