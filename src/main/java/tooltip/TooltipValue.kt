package tooltip

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer

/**
 * A value the tooltip toolbar observes while it is shown: observers are added on show and removed
 * on hide, and each post reaches them on the main thread.
 */
class TooltipValue<T> {
  private val observers = LinkedHashSet<Observer<T>>()
  private val mainHandler = Handler(Looper.getMainLooper())

  fun observe(observer: Observer<T>) {
    observers.add(observer)
  }

  fun removeObserver(observer: Observer<T>) {
    observers.remove(observer)
  }

  fun post(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      observers.toList().forEach { it.onChanged(value) }
    } else {
      mainHandler.post { observers.toList().forEach { it.onChanged(value) } }
    }
  }
}
