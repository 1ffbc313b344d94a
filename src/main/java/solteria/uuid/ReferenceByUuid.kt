package solteria.uuid

import java.util.UUID
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * At runtime only the UUID is stored; T only types it at compile time.
 */
@JvmInline
@Serializable
value class ReferenceByUuid<T : HasUuid>
    (
    @Serializable(with = UuidSerializer::class) val uuid: UUID
) {

    constructor(obj: T) : this(obj.uuid)

    override fun toString(): String = uuid.toString()
}
