package runtime;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** One caller waiting for the next frame: onFrame maps the frame time to the value it resumes with. */
public final class FrameAwaiter {
    public final Function1<Long, Object> onFrame;
    public final Continuation<Object> continuation;

    public FrameAwaiter(Function1<Long, Object> onFrame, Continuation<Object> continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }

    public void resume(long frameTimeNanos) {
        Object value;
        try {
            value = onFrame.invoke(frameTimeNanos);
        } catch (Throwable thrown) {
            value = kotlin.ResultKt.createFailure(thrown);
        }
        continuation.resumeWith(value);
    }
}
