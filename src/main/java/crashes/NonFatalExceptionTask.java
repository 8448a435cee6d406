package crashes;

/** Records one non-fatal exception, captured with its time and thread, through the controller. */
public final class NonFatalExceptionTask implements Runnable {
    public final CrashController controller;
    public final long timeMillis;
    public final Throwable throwable;
    public final Thread thread;

    public NonFatalExceptionTask(CrashController controller, long timeMillis, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        controller.writeNonFatalException(timeMillis, throwable, thread);
    }
}
