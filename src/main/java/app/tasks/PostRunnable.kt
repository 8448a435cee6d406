package app.tasks

/** A callback run once a pending step has completed (for example, once the keyboard is enabled). */
fun interface PostRunnable : Runnable
