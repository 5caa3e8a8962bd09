package jsonstore

import kotlinx.serialization.json.Json

/**
 * The JSON DataStore serializer in the form whose subclasses give their empty value by [default]
 * (the stash store); it is storage.AbstractJsonSerializer otherwise.
 */
abstract class AbstractJsonSerializer<T>(json: Json) : storage.AbstractJsonSerializer<T>(json) {
    abstract fun default(): T

    override val defaultValue: T
        get() = default()
}
