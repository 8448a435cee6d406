package m;

import android.view.View;

/** View.OnAttachStateChangeListener, under the name the code casts to. */
public interface f_2 extends View.OnAttachStateChangeListener {
}
