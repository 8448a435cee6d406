package trace;

/**
 * Rewrites a tracing span event before it is sent (e.g. to scrub data); answering null drops the
 * event.
 */
public interface SpanEventMapper {
    Object map(Object event);
}
