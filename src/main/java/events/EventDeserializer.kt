package events

import json.JsonRecord

/** Stands for a monitoring SDK's event deserializer: a stored event back to a JSON object, or null. */
interface EventDeserializer {
    fun deserializeEvent(o: Any?): JsonRecord?
}
