package app.mraid;

/**
 * Expand request carrying an optional url. It is null when the input omits it.
 */
public final class ExpandCommand extends Command {

    public static final ExpandCompanion Companion = new ExpandCompanion();

    public final String url;

    public ExpandCommand(int seen, String url) {
        // the url is optional and stays null when absent
        if (1 != (seen & 1)) {
            this.url = null;
        } else {
            this.url = url;
        }
    }
}
