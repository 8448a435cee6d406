/*
 * Handles each matched text range with its SpanMatch, then yields a result.
 */
package app.tasks;

public interface SpanProcessor {
    public boolean process(CharSequence text, int start, int end, SpanMatch match);

    public Object getResult();
}
