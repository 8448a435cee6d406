package app.assistant

/** The label of a topic's last kept message and the kept messages' texts joined with "###". */
data class TopicSnapshot(val label: String, val input: String)
