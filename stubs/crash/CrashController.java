package crash;

/**
 * Stand-in for Firebase Crashlytics' crash controller: uncaught crashes are recorded on its
 * worker.
 */
public class CrashController {
    public final CrashWorker worker = new CrashWorker();
}
