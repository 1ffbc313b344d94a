/*
 * Holds only the Uuid of a HasUuid object, inlined and serialized through UuidSerializer.
 */
package solteria.uuid

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ReferenceByUuid<T : HasUuid>
    (
    @Serializable(with = UuidSerializer::class) val uuid: Uuid
) {

    /**
     * Stores the object's converted UUID, not the object.
     */
    constructor(obj: T) : this(obj.uuid.toUuid())

    override fun toString(): String = uuid.toString()
}
