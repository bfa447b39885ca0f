package data.json.config

import kotlinx.serialization.json.JsonBuilder

/** The settings of the app's Json: the backend and data files may carry keys the models don't read. */
object JsonConfigBuilder : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
