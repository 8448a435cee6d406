package lifecycle

import android.content.Context

/** Stands for a library's callbacks for attaching to and detaching from a Context. */
interface ContextCallbacks {
    fun onAttach(context: Context)
    fun onDetach(context: Context)
}
