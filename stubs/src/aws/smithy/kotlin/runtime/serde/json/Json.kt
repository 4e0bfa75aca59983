// Stand-in for the client runtime's JSON format, written from this project's calls; Gson's
// streaming reader and writer do the work.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

class JsonSerializer : Serializer {
    private val out = StringWriter()
    private val writer = JsonWriter(out)

    override fun beginStruct() { writer.beginObject() }
    override fun endStruct() { writer.endObject() }
    override fun field(descriptor: SdkFieldDescriptor, value: String) { writer.name(descriptor.serialName).value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { writer.name(descriptor.serialName).value(value.toLong()) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { writer.name(descriptor.serialName).value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { writer.name(descriptor.serialName).value(value) }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writer.name(descriptor.serialName).beginArray()
        block()
        writer.endArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writer.name(descriptor.serialName).beginObject()
        block()
        writer.endObject()
    }

    override fun serializeString(value: String) { writer.value(value) }
    override fun entry(key: String, value: String) { writer.name(key).value(value) }

    fun toByteArray(): ByteArray {
        writer.flush()
        return out.toString().toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader())
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun <T> struct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
        reader.beginObject()
        structs.addLast(descriptor)
        val result = block()
        structs.removeLast()
        reader.endObject()
        return result
    }

    override fun <T> collection(map: Boolean, block: Deserializer.() -> T): T {
        if (map) reader.beginObject() else reader.beginArray()
        val result = block()
        if (map) reader.endObject() else reader.endArray()
        return result
    }

    override fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) return null
        val name = reader.nextName()
        return structs.last().fields.firstOrNull { it.serialName == name }?.index ?: -1
    }

    override fun skipValue() { reader.skipValue() }
    override fun deserializeString(): String = reader.nextString()
    override fun deserializeInt(): Int = reader.nextInt()
    override fun deserializeLong(): Long = reader.nextLong()
    override fun deserializeBoolean(): Boolean = reader.nextBoolean()
    override fun deserializeNull(): Nothing? = reader.nextNull().let { null }
    override fun hasNextEntry(): Boolean = reader.hasNext()
    override fun key(): String = reader.nextName()
    override fun hasNextElement(): Boolean = reader.hasNext()
    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
}
