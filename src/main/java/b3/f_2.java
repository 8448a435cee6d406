package b3;

import androidx.core.os.CancellationSignal;

/** AndroidX core's CancellationSignal.OnCancelListener, under the name the code calls. */
public interface f_2 extends CancellationSignal.OnCancelListener {
}
