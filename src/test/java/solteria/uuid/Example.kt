package solteria.uuid

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Prints each UUID text given as an argument, its two bit values and its JSON. */
fun main(args: Array<String>) {
    for (text in args) {
        val uuid = Uuid.parseUuid(text)
        println("$uuid ${uuid.mostSignificantBits} ${uuid.leastSignificantBits} ${Json.encodeToString(uuid)}")
    }
}
