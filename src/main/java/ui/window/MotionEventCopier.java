/*
 * Casts its single argument to a MotionEvent and returns a separate event built by
 * MotionEvent.obtain, so the caller gets a copy instead of the original.
 */
package ui.window;

import am.l_2;

import android.view.MotionEvent;

import app.util.h_2;

import zl.k_2;

/**
 * Returns a copy of the given MotionEvent.
 */
public final class MotionEventCopier extends l_2 implements k_2 {
	/**
	 * Shared instance, built by passing 1 to the superclass.
	 */
	public static final MotionEventCopier INSTANCE = new MotionEventCopier(1);

	@Override public Object invoke(final Object input) {
		final MotionEvent event = (MotionEvent) input;
		h_2.i(event, "it");
		final MotionEvent obtain = MotionEvent.obtain(event);
		h_2.h(obtain, "obtain(it)");
		return obtain;
	}

	public MotionEventCopier(final int arity) {
		super(arity);
	}
}
