/*
 * Marks types that expose a java.util.UUID as their identifier.
 */
package solteria.uuid

import java.util.UUID

interface HasUuid {

    val uuid: UUID
}
