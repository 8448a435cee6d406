package app.modifiers;

import java.util.ArrayList;
import java.util.List;

/** Keeps the subscribers attached to an element and notifies each one on attach. */
public class ElementHost {
    public final List<ElementSubscriber> subscribers = new ArrayList<>();

    public void attach(ElementSubscriber subscriber) {
        subscribers.add(subscriber);
        subscriber.onAttached(this);
    }
}
