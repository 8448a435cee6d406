package actors;

/** A message sent to an actor, which consumes its messages one at a time in sending order. */
public interface ActorMessage {
}
