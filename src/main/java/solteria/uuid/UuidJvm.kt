/*
 * Creates java.util.UUID values, either randomly or by parsing text.
 */
package solteria.uuid

import java.util.UUID

fun randomUuid(): UUID =
    UUID.randomUUID()

/**
 * Throws IllegalArgumentException on malformed input.
 */
fun uuidFromString(uuidString: String): UUID =
    UUID.fromString(uuidString)
