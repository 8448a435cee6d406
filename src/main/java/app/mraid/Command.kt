package app.mraid

import com.adsbynimbus.render.mraid.OrientationProperties
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A command an MRAID ad script posts to the bridge, as JSON {"method": name, "data": ...}.
 * Commands with a body keep it in their own class; the expand, resize, setExpandProperties,
 * setResizeProperties and createCalendarEvent commands are read by their own serializers.
 */
abstract class Command @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") seen: Int = 0) {
    companion object {
        // Not static on the class: a command class's own static serializer() (ResizeCommand's)
        // must not clash with an inherited one, and is what ownSerializer looks up.
        fun serializer(): KSerializer<Command> = CommandSerializer
    }
}

class CloseCommand : Command()
class UnloadCommand : Command()
class ExposureCommand : Command()
class OpenCommand(@JvmField val url: String) : Command()
class OrientationPropertiesCommand(@JvmField val properties: OrientationProperties) : Command()
class StorePictureCommand(@JvmField val url: String?) : Command()
class PlayVideoCommand(@JvmField val url: String?) : Command()
/** createCalendarEvent under the bridge's name; the event data itself is not read. */
class CalendarEventCommand : Command()

/**
 * setResizeProperties: the requested resize in its "data" element, an app.mraid.ResizeProperties
 * (held as Any so this class names no type outside the compiled set; the bridge casts it).
 */
class ResizePropertiesCommand(@JvmField val properties: Any) : Command() {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ResizePropertiesCommand> = ResizePropertiesCommandSerializer
    }
}

/** Reads {"method": "setResizeProperties", "data": {...}} with ResizeProperties' own serializer. */
object ResizePropertiesCommandSerializer : KSerializer<ResizePropertiesCommand> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.mraid.ResizePropertiesCommand")

    override fun serialize(encoder: Encoder, value: ResizePropertiesCommand) =
        throw UnsupportedOperationException("MRAID commands are only read")

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ResizePropertiesCommand {
        val json = decoder as? JsonDecoder ?: throw IllegalArgumentException("MRAID commands are JSON")
        val data = json.decodeJsonElement().jsonObject["data"]
            ?: throw IllegalArgumentException("setResizeProperties without data")
        val companion = Class.forName("app.mraid.ResizeProperties").getField("Companion").get(null)
        val serializer = companion.javaClass.getMethod("serializer").invoke(companion) as KSerializer<Any>
        return ResizePropertiesCommand(json.json.decodeFromJsonElement(serializer, data))
    }
}

/** Reads a command by its "method"; an unknown method fails, so the bridge reports it invalid. */
object CommandSerializer : KSerializer<Command> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.mraid.Command")

    override fun serialize(encoder: Encoder, value: Command) =
        throw UnsupportedOperationException("MRAID commands are only read")

    override fun deserialize(decoder: Decoder): Command {
        val json = decoder as? JsonDecoder ?: throw IllegalArgumentException("MRAID commands are JSON")
        val obj = json.decodeJsonElement().jsonObject
        val method = obj["method"]?.jsonPrimitive?.content
        val data: JsonElement = obj["data"] ?: JsonNull
        return when (method) {
            "close" -> CloseCommand()
            "unload" -> UnloadCommand()
            "exposureChange", "exposure" -> ExposureCommand()
            "open" -> OpenCommand(text(data, "url") ?: throw IllegalArgumentException("open without url"))
            "setOrientationProperties" -> {
                val o = data as? JsonObject ?: JsonObject(emptyMap())
                OrientationPropertiesCommand(OrientationProperties(
                    (o["allowOrientationChange"] as? JsonPrimitive)?.booleanOrNull ?: true,
                    (o["forceOrientation"] as? JsonPrimitive)?.content ?: "none"))
            }
            "storePicture" -> StorePictureCommand(text(data, "url"))
            "playVideo" -> PlayVideoCommand(text(data, "url"))
            "createCalendarEvent" -> CalendarEventCommand()
            "expand" -> ownSerializer("app.mraid.ExpandCommand", json, obj)
            "resize" -> ownSerializer("app.mraid.ResizeCommand", json, obj)
            "setExpandProperties" -> ownSerializer("app.mraid.ExpandPropertiesCommand", json, obj)
            "setResizeProperties" -> ownSerializer("app.mraid.ResizePropertiesCommand", json, obj)
            else -> throw IllegalArgumentException("unknown MRAID command $method")
        }
    }

    /** data as a plain string, or its [key] field when data is an object. */
    private fun text(data: JsonElement, key: String): String? = when (data) {
        is JsonPrimitive -> if (data is JsonNull) null else data.content
        is JsonObject -> (data[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        else -> null
    }

    /**
     * Commands whose classes carry their own generated serializer (a static serializer() or a
     * Companion with one); the whole command object is handed to it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun ownSerializer(className: String, json: JsonDecoder, obj: JsonObject): Command {
        val cls = Class.forName(className)
        val serializer = runCatching { cls.getMethod("serializer").invoke(null) }.getOrNull()
            ?: cls.getField("Companion").get(null).let { it.javaClass.getMethod("serializer").invoke(it) }
        return json.json.decodeFromJsonElement(serializer as KSerializer<Any>, obj) as Command
    }

    /** Reads an int field of a JSON object, for the property commands. */
    internal fun int(o: JsonObject, key: String): Int? = (o[key] as? JsonPrimitive)?.intOrNull
}
