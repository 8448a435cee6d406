package app.assistant

/** What is sent for reply choices: the latest messages of a topic and the whole prompt. */
data class ChatPrompt(val latestMessages: String, val systemPrompt: String)
