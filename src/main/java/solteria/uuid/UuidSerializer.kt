/*
 * Encodes a Uuid as a primitive string using its toString text and decodes it by passing that
 * string to Uuid.parseUuid. The round trip therefore depends on parseUuid accepting the format
 * that toString produces.
 */
package solteria.uuid

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UuidSerializer : KSerializer<Uuid> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Uuid", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Uuid = Uuid.parseUuid(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: Uuid) = encoder.encodeString(value.toString())
}
