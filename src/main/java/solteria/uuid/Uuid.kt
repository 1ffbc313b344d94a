/*
 * Wraps java.util.UUID in an inline value class that is serialized as its string form through
 * UuidSerializer. The companion offers factories for random, parsed, bit-pair and byte-array
 * construction. Text, hashing and both bit halves come straight from the wrapped UUID.
 */
package solteria.uuid

import com.benasher44.uuid.uuidFrom
import java.util.UUID
import solteria.immutator.annotation.Immutable
import kotlinx.serialization.Serializable

@Serializable(with = UuidSerializer::class)
@JvmInline
@Immutable
value class Uuid(val value: UUID) {
    companion object {
        fun randomUuid() = Uuid(UUID.randomUUID())
        fun parseUuid(uuidString: String) = Uuid(uuidFrom(uuidString))
        fun uuidOf(mostSignificantBits: Long, leastSignificantBits: Long) = Uuid(UUID(mostSignificantBits, leastSignificantBits))
        fun uuidOf(bytes: ByteArray) = Uuid(com.benasher44.uuid.uuidOf(bytes))
    }

    override fun toString(): String {
        return value.toString()
    }

    val leastSignificantBits: Long
        get() = value.leastSignificantBits

    val mostSignificantBits: Long
        get() = value.mostSignificantBits

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Two Uuid values are equal only when their wrapped UUIDs are equal, and a raw UUID or any
     * other type compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Uuid) {
            if (value != other.value) {
                return false
            }
        } else {
            return false
        }

        return true
    }
}
