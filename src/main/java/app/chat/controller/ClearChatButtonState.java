package app.chat.controller;

/**
 * State of the chat screen's clear-chat button: ClearChatHidden, or ClearChatVisible with its
 * enabled flag.
 */
public interface ClearChatButtonState {
}
