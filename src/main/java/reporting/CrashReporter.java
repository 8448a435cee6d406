package reporting;

import com.qualeren.sdk.internal.framework.database.d_2;

import crashes.CrashController;

/** The in-app crash reporter, one per process; its core's controller records non-fatal exceptions. */
public final class CrashReporter {
    private static CrashReporter instance;

    public final Core core;

    private CrashReporter(Core core) {
        this.core = core;
    }

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter(new Core(new CrashController(new d_2("crash-reporter"))));
        }
        return instance;
    }

    /** The reporter's core: the controller that writes its records. */
    public static final class Core {
        public final CrashController controller;

        public Core(CrashController controller) {
            this.controller = controller;
        }
    }
}
