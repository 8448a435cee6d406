package jd;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Crashlytics' CrashlyticsController, with the members the app calls. */
public final class o_2 {
    /** The filter of session files deleted when data collection is turned off. */
    public static final h_2 r = new h_2();

    /** A holder of one or two values (a: executor, b: directory or file store). */
    public static final class Slot {
        public Object a;
        public Object b;
    }

    public final u_2 b = new u_2();
    /** e.a: the background executor. */
    public final Slot e = new Slot();
    /** g.b: the files directory. */
    public final Slot g = new Slot();
    /** The session reporting coordinator; b is its report store (an nd.a_2). */
    public static final class Coordinator {
        public Object b;

        /** Sends the stored reports on executor; the stand-in has none to send. */
        public com.google.android.gms.tasks.Task j(String sessionId, java.util.concurrent.Executor executor) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    public final Coordinator m = new Coordinator();
    /** Completed when unsent reports have been dealt with. */
    public final TaskCompletionSource q = new TaskCompletionSource();

    /** Logs the app-exception analytics events; the stand-in has none. */
    public static void b(o_2 controller) {
    }

    /** Opens a session under sessionId; the stand-in records nothing. */
    public static void a(o_2 controller, String sessionId, Boolean isOnDemand) {
    }
}
