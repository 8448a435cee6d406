/*
 * Maps one event to another; MappedEventSerializer returns null when the result is null.
 */
package events;

public interface EventMapper {

    Object map(Object event);
}
