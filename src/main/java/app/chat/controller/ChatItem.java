/*
 * Abstract base for chat list entries, each identified by an integer id returned from getId.
 */
package app.chat.controller;

public abstract class ChatItem {
    public abstract int getId();
}
