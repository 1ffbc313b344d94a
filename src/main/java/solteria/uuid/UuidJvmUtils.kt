/*
 * Converts between Uuid and java.util.UUID by wrapping or unwrapping the held value.
 */
package solteria.uuid

import java.util.UUID

fun Uuid.asJavaUuid(): UUID {
    return value
}

fun UUID.toUuid(): Uuid {
    return Uuid(this)
}
