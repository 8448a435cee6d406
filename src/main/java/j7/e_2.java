package j7;

/** A deserializer, under the name the code calls: I turns a serialized event into the event, or null when it can't. */
public interface e_2 {
    Object I(Object serializedEvent);
}
