/*
 * Creates a 500 ms animator running 1.0 to 0.8 and back to 1.0, passing each value to a
 * ViewAnimationListener for the view; the caller starts it.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.view.View;

public final class PulseAnimations {

  public static final ValueAnimator createPulseAnimator(View view) {

    ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.8f, 1.0f});
    ofFloat.setDuration(500);
    ofFloat.addUpdateListener(new ViewAnimationListener(view, 0));
    return ofFloat;
  }
}
