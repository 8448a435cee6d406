package we;

import java.util.UUID;

/**
 * Minimal type for bringintoview.DispatchTask: it stands for the Open Measurement SDK's ad session:
 * it holds its configuration and context, and records start and finish (no measurement is sent).
 */
public final class i_2 {
    public final c_2 a;
    public final b_2 b;
    public final String c = UUID.randomUUID().toString();
    /** The ad view, held weakly so the session does not keep it alive. */
    public ff.a_2 d;
    /** Publishes the session state to the ad's measurement script. */
    public bf.a_2 e;
    private boolean started;
    private boolean finished;

    public i_2(c_2 configuration, b_2 context) {
        this.a = configuration;
        this.b = context;
    }

    public void start() {
        if (!finished) started = true;
    }

    public void finish() {
        finished = true;
    }

    public boolean isActive() {
        return started && !finished;
    }
}
