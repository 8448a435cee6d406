package app.chat.controller;

/**
 * A one-off event of the chat screen, sent through the view model's event flow; the instances
 * are the ChatAction singletons.
 */
public interface ChatEvent {
}
