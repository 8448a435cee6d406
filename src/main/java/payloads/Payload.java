package payloads;

/** A value delivered to a sender-bound receiver function. */
public interface Payload {
}
