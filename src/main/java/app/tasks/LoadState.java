package app.tasks;

/** The span a SpannableProcessor puts over one match; it keeps the match it stands for. */
public final class LoadState {
    public final SpanMatch match;

    public LoadState(SpanMatch match) {
        this.match = match;
    }
}
