/*
 * A single shared state for a hidden clear-chat button.
 */
package app.chat.controller;

public final class ClearChatHidden implements ClearChatButtonState {
    public static final ClearChatHidden INSTANCE = new ClearChatHidden();
}
