package sdk;

/**
 * The SDK's log verbosity: SDK-gated messages are printed when their Android log priority is at
 * least this value. The default, Integer.MAX_VALUE, prints none.
 */
public final class Lvl {
    public static final Lvl INSTANCE = new Lvl();

    private volatile int verbosity = Integer.MAX_VALUE;

    private Lvl() {
    }

    public int getVerbosity() {
        return verbosity;
    }

    public void setVerbosity(int verbosity) {
        this.verbosity = verbosity;
    }
}
