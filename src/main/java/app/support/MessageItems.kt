@file:JvmName("MessageItems")

package app.support

import app.chat.controller.MessageItem

/** Keeps only the message rows of a chat list, in order (topic dividers and others dropped). */
fun List<*>.filterDataEvents(): List<MessageItem> = filterIsInstance<MessageItem>()
