/*
 * Eight shared ChatAction constants act as ChatEvent values. The class has no fields and keeps
 * Object's equals, so the constants are told apart only by identity.
 */
package app.chat.controller;

public final class ChatAction implements ChatEvent {
    public static final ChatAction Init = new ChatAction();
    public static final ChatAction Dismiss = new ChatAction();

    public static final ChatAction Submit = new ChatAction();

    public static final ChatAction Clear = new ChatAction();

    public static final ChatAction Refresh = new ChatAction();

    public static final ChatAction Retry = new ChatAction();

    public static final ChatAction Copy = new ChatAction();

    public static final ChatAction Pause = new ChatAction();
}
