/*
 * Checks one UUID text against every way the code can make, read, serialize and convert a Uuid.
 * Each test starts from TEXT and expects the same value back through parsing, raw bytes, the two
 * 64-bit halves, JSON and java.util.UUID. Bad input must fail with IllegalArgumentException on
 * each entry point.
 */
package solteria.uuid

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

/**
 * The 32 hex digits split into the two 64-bit halves checked below.
 */
const val TEXT = "3f2504e0-4f89-11d3-9a0c-0305e82c3301"

@Serializable
data class Holder(val id: Uuid)

@Serializable
class Account(@Contextual override val uuid: UUID) : HasUuid

class UuidTest {

    @Test
    fun makesAndReadsUuids() {
        val uuid = Uuid.parseUuid(TEXT)
        assertEquals(TEXT, uuid.toString())
        assertEquals(0x3f2504e04f8911d3, uuid.mostSignificantBits)
        // The low half 9a0c0305e82c3301 has its top bit set, so as a signed Long it is negative.
        assertEquals(-0x65f3fcfa17d3ccff, uuid.leastSignificantBits)
        // Strips hyphens and reads each hex pair, e.g. index 0 takes "3f"; toByte wraps "9a" to a
        // negative byte.
        val bytes = ByteArray(16) { TEXT.replace("-", "").substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        assertEquals(uuid, Uuid.uuidOf(bytes))
        assertEquals(uuid, Uuid.uuidOf(uuid.mostSignificantBits, uuid.leastSignificantBits))
        assertEquals(uuid.hashCode(), Uuid.uuidOf(bytes).hashCode())
        assertNotEquals(Uuid.randomUuid(), Uuid.randomUuid())
        // The type argument Any lets the Uuid be compared with its differently typed value, which
        // must not count as equal.
        assertNotEquals<Any>(uuid, uuid.value)
    }

    @Test
    fun rejectsBadInput() {
        assertFailsWith<IllegalArgumentException> { Uuid.parseUuid("not-a-uuid") }
        // Fifteen bytes are one short of a UUID and must be rejected.
        assertFailsWith<IllegalArgumentException> { Uuid.uuidOf(ByteArray(15)) }
        assertFailsWith<IllegalArgumentException> { uuidFromString("not-a-uuid") }
        assertFailsWith<IllegalArgumentException> { Json.decodeFromString<Uuid>("\"not-a-uuid\"") }
    }

    @Test
    fun serializesAsPlainText() {
        val uuid = Uuid.parseUuid(TEXT)
        assertEquals("\"$TEXT\"", Json.encodeToString(uuid))
        assertEquals(uuid, Json.decodeFromString<Uuid>("\"$TEXT\""))
        // The field is written as a bare string, not a nested object.
        assertEquals("{\"id\":\"$TEXT\"}", Json.encodeToString(Holder(uuid)))
        assertEquals(Holder(uuid), Json.decodeFromString<Holder>("{\"id\":\"$TEXT\"}"))
    }

    @Test
    fun referencesByUuid() {
        // The reference's string form and JSON are the target's UUID text alone.
        val reference = ReferenceByUuid<Account>(Account(UUID.fromString(TEXT)))
        assertEquals(TEXT, reference.toString())
        assertEquals("\"$TEXT\"", Json.encodeToString(reference))
        assertEquals(reference, Json.decodeFromString<ReferenceByUuid<Account>>("\"$TEXT\""))
    }

    @Test
    fun convertsJavaUuids() {
        val java = uuidFromString(TEXT)
        assertEquals(Uuid.parseUuid(TEXT), java.toUuid())
        assertEquals(java, java.toUuid().asJavaUuid())
        assertNotEquals(randomUuid(), randomUuid())
    }
}
