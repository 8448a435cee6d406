package listeners;

/** An event to deliver to each registered listener: invoke is called once per listener, with that listener. */
public interface ListenerEvent {

    void invoke(Object listener);
}
