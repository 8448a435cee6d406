package senders;

/** The target a payload is forwarded to. */
public interface Sender {
}
